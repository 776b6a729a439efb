/*
 * Combines the three current input texts into one validation result, checking them in a fixed
 * order and reporting only the first empty field.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Function3;

class BloodPressureValidator implements Function3<CharSequence, CharSequence, CharSequence, MeasureValidationResult> {
    final MeasureBloodPressureActivity activity;

    BloodPressureValidator(MeasureBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public MeasureValidationResult apply(CharSequence charSequence,
                                         CharSequence charSequence2,
                                         CharSequence charSequence3) throws Exception {
        // When all three inputs are non-empty no setter is called, so the result keeps the
        // defaults of MeasureValidationResult.
        MeasureValidationResult result = new MeasureValidationResult();
        // The order decides the message: if both the first and third inputs are empty, only the
        // request for systolic pressure is reported.
        if (charSequence.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入收缩压！");
        } else if (charSequence2.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入舒张压！");
        } else if (charSequence3.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入心率！");
        }
        return result;
    }
}
