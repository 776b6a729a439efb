/*
 * Callback pair that reports, for one image URL and its target ImageView, either a finished load
 * or a failure with its exception.
 */
package com.zendebex.baselib.util.imageloader.a;

import android.widget.ImageView;

/**
 * 加载状态回调
 */
public interface ImageLoadListener {
    void onImageLoaded(String imageUrl, ImageView view);
    void onLoadFailed(String imageUrl, ImageView view, Exception e);
}
