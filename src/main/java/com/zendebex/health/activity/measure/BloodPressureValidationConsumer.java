/*
 * Stores each validation result emitted for the activity's inputs in its validationResult field,
 * replacing the previous one so the field holds the most recent check.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Consumer;

class BloodPressureValidationConsumer implements Consumer<MeasureValidationResult> {
    final MeasureBloodPressureActivity activity;

    BloodPressureValidationConsumer(MeasureBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(MeasureValidationResult measureValidationResult) throws Exception {
        activity.validationResult = measureValidationResult;
    }
}
