package com.zendebex.health.util;

import android.content.Context;
import android.text.TextUtils;

import com.zendebex.health.activity.measure.MeasureValidationResult;

/**
 * Checks of readings typed in by hand.
 */
public class MeasureUtil {

    /**
     * A blood-pressure record: systolic and diastolic 0-299 mmHg, heart rate 20-200 bmp, each a
     * whole number (the save parses them as int). The first failing field decides the message.
     */
    public static MeasureValidationResult validateMeasureRecord(Context context, String systolic, String diastolic, String heartRate) {
        MeasureValidationResult result = new MeasureValidationResult();
        if (TextUtils.isEmpty(systolic)) {
            fail(result, "请输入收缩压！");
        } else if (TextUtils.isEmpty(diastolic)) {
            fail(result, "请输入舒张压！");
        } else if (TextUtils.isEmpty(heartRate)) {
            fail(result, "请输入心率！");
        } else if (!inRange(systolic, 0, 299)) {
            fail(result, "收缩压输入值为：0.0-299.0 mmHg");
        } else if (!inRange(diastolic, 0, 299)) {
            fail(result, "舒张压输入值为：0.0-299.0 mmHg");
        } else if (!inRange(heartRate, 20, 200)) {
            fail(result, "心率输入值为：20.0-200.0 bmp");
        }
        return result;
    }

    private static void fail(MeasureValidationResult result, String message) {
        result.setValid(false);
        result.setMessage(message);
    }

    /**
     * Text that is not a whole number counts as out of range.
     */
    private static boolean inRange(String text, int min, int max) {
        try {
            int value = Integer.parseInt(text);
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
