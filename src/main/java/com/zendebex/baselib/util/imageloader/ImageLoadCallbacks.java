package com.zendebex.baselib.util.imageloader;

/**
 * 图片加载回调: the loader callbacks of package a under the name some screens import.
 */
public final class ImageLoadCallbacks {

    public interface BitmapCallback extends com.zendebex.baselib.util.imageloader.a.BitmapCallback {
    }

    public interface ImageLoadListener extends com.zendebex.baselib.util.imageloader.a.ImageLoadListener {
    }

    private ImageLoadCallbacks() {
    }
}
