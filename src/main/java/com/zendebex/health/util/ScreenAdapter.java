package com.zendebex.health.util;

import android.content.Context;

import com.mob.tools.utils.ResHelper;

public class ScreenAdapter {
    private static Context context;
    public static int designWidth = 540;

    /**
     * Keeps the stored context only when it is already the argument's application context.
     * Otherwise it stores the argument's application context.
     */
    public static void setContext(Context context1) {
        if (context == null || context != context1.getApplicationContext())
            context = context1.getApplicationContext();
    }

    /**
     * Scales from a 540px-wide design by default. setContext must have run first.
     */
    public static int designToDevicePx(int designPx) {
        return ResHelper.designToDevice(context, designWidth, designPx);
    }
}
