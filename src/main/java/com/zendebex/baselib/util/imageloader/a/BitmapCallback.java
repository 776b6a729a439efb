/*
 * Callback interface that receives a decoded Bitmap once it is ready.
 */
package com.zendebex.baselib.util.imageloader.a;

import android.graphics.Bitmap;

/**
 * Bitmap ready 回调函数
 */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
