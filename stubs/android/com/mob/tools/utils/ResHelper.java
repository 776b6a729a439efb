package com.mob.tools.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for MobTools' resource helper: scales design pixels to this screen and finds image
 * resources by name.
 */
public class ResHelper {

    /**
     * A length from a design drawn designWidth pixels wide, in this screen's pixels (the screen's
     * short side stands for the design width).
     */
    public static int designToDevice(Context context, int designWidth, int designPx) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        return (int) (designPx * (float) screenWidth / designWidth + 0.5f);
    }

    /** The drawable (or else mipmap) resource of the app with this name; 0 when there is none. */
    public static int getBitmapRes(Context context, String name) {
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier(name, "drawable", packageName);
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", packageName);
        }
        return id;
    }
}
