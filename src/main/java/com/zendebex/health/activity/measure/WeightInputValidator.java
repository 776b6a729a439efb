/*
 * Combines two text inputs of the weight screen into a MeasureValidationResult, failing with a
 * prompt when either input is empty.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.BiFunction;

/**
 * @Description: 体重输入验证
 */
class WeightInputValidator implements BiFunction<CharSequence, CharSequence, MeasureValidationResult> {
    final MeasureWeightActivity activity;

    WeightInputValidator(MeasureWeightActivity activity) {
        this.activity = activity;
    }

    /**
     * The first input is checked first, so when both are empty only the first input's prompt is
     * set. Non-empty text of any content passes.
     */
    @Override
    public MeasureValidationResult apply(CharSequence systolic, CharSequence diastolic) throws Exception {
        MeasureValidationResult result = new MeasureValidationResult();
        if (systolic.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入收缩压！");
        } else if (diastolic.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入舒张压！");
        }
        return result;
    }
}
