package com.zendebex.baselib.util.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载入口: loads through ImageLoaderSingleton, so the same Glide loader serves both entry
 * points.
 */
public class ImageLoader {

    /**
     * Bitmap callback under the name some screens use.
     */
    public interface BitmapCallback extends com.zendebex.baselib.util.imageloader.a.BitmapCallback {
    }

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    private ImageLoader() {
    }

    /**
     * 通过url加载图片
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoaderSingleton.getInstance().load(context, url, imageView);
    }

    /**
     * 通过url加载图片；placeholderImageId is shown while loading and when the load fails.
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholderImageId) {
        ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, url, imageView, placeholderImageId);
    }

    /**
     * 加载图片为bitmap
     */
    public void loadBitmap(Context context, String url, com.zendebex.baselib.util.imageloader.a.BitmapCallback callback) {
        ImageLoaderSingleton.getInstance().loadBitmap(context, url, callback);
    }
}
