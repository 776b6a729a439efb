package com.zendebex.baselib.util;

import android.content.Context;

/**
 * 提示工具类: shows the short success and failure tips of ToastUtils.
 */
public class ToastUtil {

    public static void showError(Context context, String msg) {
        ToastUtils.showFailTip(context, msg);
    }

    public static void showSuccess(Context context, String msg) {
        ToastUtils.showSuccessTip(context, msg);
    }
}
