package com.zendebex.baselib.widget.WheelPicker.util;

import android.content.Context;

/**
 * 单位转换
 */
public class ConvertUtils {

    /**
     * dp to pixels on this device, rounded.
     */
    public static int toPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
