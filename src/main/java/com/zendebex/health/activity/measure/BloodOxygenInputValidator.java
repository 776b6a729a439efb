/*
 * RxJava BiFunction that turns two text inputs from MeasureBloodOxygenActivity into a
 * MeasureValidationResult, marking it invalid with a prompt message when either field is empty.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.BiFunction;

class BloodOxygenInputValidator implements BiFunction<CharSequence, CharSequence, MeasureValidationResult> {
    final MeasureBloodOxygenActivity activity;

    BloodOxygenInputValidator(MeasureBloodOxygenActivity measureBloodOxygenActivity) {
        this.activity = measureBloodOxygenActivity;
    }

    @Override
    public MeasureValidationResult apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
        MeasureValidationResult measureValidationResult = new MeasureValidationResult();
        // The first field is checked first, so when both are empty only the systolic-pressure
        // prompt is set; when both have text the result keeps its constructor defaults.
        if (charSequence.length() == 0) {
            measureValidationResult.setValid(false);
            measureValidationResult.setMessage("请输入收缩压！");
        } else if (charSequence2.length() == 0) {
            measureValidationResult.setValid(false);
            measureValidationResult.setMessage("请输入舒张压！");
        }
        return measureValidationResult;
    }
}
