package com.zendebex.baselib.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸转换工具类
 * dp values are converted with the display density of the device, rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same conversion as dp2px.
     */
    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    /**
     * Same conversion as dp2px.
     */
    public static int dp(float dpValue) {
        return dp2px(dpValue);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度（像素）, 0 when the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
