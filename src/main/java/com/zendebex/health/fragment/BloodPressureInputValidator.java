/*
 * Validates three text inputs (systolic pressure, diastolic pressure and heart rate) and folds the
 * outcome into one MeasureValidationResult. It acts as an RxJava Function3, so it can merge three
 * text streams. Empty fields are reported first, then each non-empty field gets its range check.
 * Every failing check overwrites the message, so the last failure wins.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.zendebex.health.activity.measure.MeasureValidationResult;

import io.reactivex.functions.Function3;

class BloodPressureInputValidator implements Function3<CharSequence, CharSequence, CharSequence, MeasureValidationResult> {
    final SmartWatchLineChartFragment fragment;

    BloodPressureInputValidator(SmartWatchLineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MeasureValidationResult apply(CharSequence systolic, CharSequence diastolic, CharSequence heartRate) throws Exception {
        // Only failing checks touch the result, so input that passes every check leaves it exactly
        // as the constructor built it.
        MeasureValidationResult result = new MeasureValidationResult();
        if (systolic.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入收缩压！");
        } else if (diastolic.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入舒张压！");
        } else if (heartRate.length() == 0) {
            result.setValid(false);
            result.setMessage("请输入心率！");
        }
        // Only the upper bound of 299 is checked here. Text that is not a number is treated as out of
        // range.
        if ((!TextUtils.isEmpty(systolic.toString())) && (parseValue(systolic) > 299.0D)) {
            result.setValid(false);
            result.setMessage("收缩压输入值为：0.0-299.0 mmHg");
        }
        if ((!TextUtils.isEmpty(diastolic.toString())) && (parseValue(diastolic) > 299.0D)) {
            result.setValid(false);
            result.setMessage("舒张压输入值为：0.0-299.0 mmHg");
        }
        // Heart rate is bounded on both sides, 20 to 200 inclusive: "15" and "250" both fail while
        // "20" passes. With systolic "300" and heart rate "250", the heart rate message replaces
        // the systolic one.
        if (!TextUtils.isEmpty(heartRate.toString())) {
            double value = parseValue(heartRate);
            if (value < 20.0D) {
                result.setValid(false);
                result.setMessage("心率输入值为：20.0-200.0 bmp");
            }
            if (value > 200.0D) {
                result.setValid(false);
                result.setMessage("心率输入值为：20.0-200.0 bmp");
            }
        }
        return result;
    }

    private static double parseValue(CharSequence text) {
        try {
            return Double.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            return Double.POSITIVE_INFINITY;
        }
    }
}
