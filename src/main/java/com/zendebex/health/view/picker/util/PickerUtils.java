package com.zendebex.health.view.picker.util;

import android.content.Context;

/**
 * Size conversions for the picker views.
 */
public class PickerUtils {

    /**
     * dp to pixels with the context's display density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
