/*
 * RxJava Consumer that stores each validation result on MeasureBloodOxygenActivity, so the
 * activity can read the latest outcome whenever it needs it.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Consumer;

class BloodOxygenResultConsumer implements Consumer<MeasureValidationResult> {
    final MeasureBloodOxygenActivity activity;

    BloodOxygenResultConsumer(MeasureBloodOxygenActivity measureBloodOxygenActivity) {
        this.activity = measureBloodOxygenActivity;
    }

    @Override
    public void accept(MeasureValidationResult measureValidationResult) throws Exception {
        // Each emission replaces the previous result.
        this.activity.validationResult = measureValidationResult;
    }
}
