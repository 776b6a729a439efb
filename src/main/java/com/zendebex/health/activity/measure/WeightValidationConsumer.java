/*
 * Stores each validation result emitted for the weight screen in the activity's validationResult
 * field, replacing the previous one.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Consumer;

/**
 * @Description: 体重验证监听
 */
class WeightValidationConsumer implements Consumer<MeasureValidationResult> {
    final MeasureWeightActivity activity;

    WeightValidationConsumer(MeasureWeightActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the whole result object, so the activity can read both the pass flag and the message
     * later.
     */
    @Override
    public void accept(MeasureValidationResult result) throws Exception {
        activity.validationResult = result;
    }
}
