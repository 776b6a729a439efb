/*
 * The image loading contract that callers use through ImageLoaderSingleton, implemented by
 * GlideImageLoader2. It covers URL loads bound to a Context, Fragment or Activity, local resource
 * loads, sized loads, loads that report their result to a listener, and decoding straight to a
 * Bitmap. Every method returns void; results show up in the ImageView or in the callback.
 */
package com.zendebex.baselib.util.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendebex.baselib.util.imageloader.a.BitmapCallback;
import com.zendebex.baselib.util.imageloader.a.ImageLoadListener;
import com.zendebex.baselib.util.imageloader.a.ImageSize;

/**
 * 加载图片接口
 *
 */
public interface ImageLoader2 {

    /**
     * 通过url加载图片
     *
     */
    void load(Context context, String url, ImageView imageView);


    /**
     * 通过url加载图片
     *
     */
    void load(Fragment fragment, String url, ImageView imageView);

    /**
     * 通过url加载图片，指定磁盘缓存策略
     */
    void load(Activity activity, String url, DiskCacheStrategy DiskCacheStrategy, ImageView imageView);

    /**
     * 通过url加载图片(带placeholder占位图)
     * <p/>
     * url           图片url
     * imageView     显示图片的imageview
     * imageViewId   占位图资源id
     *
     */
    void loadWithPlaceholder(Context context, String url, ImageView imageView, int imageViewId);

    /**
     * Unlike loadWithPlaceholder, the Glide version adds no transformation; it cross-fades in over
     * 200 ms and uses the id as both placeholder and error image.
     */
    void loadWithPlaceholder2(Context context, String url, ImageView imageView, int placeholderImageId);
    /**
     * Despite the name imageViewId, implementations treat this int as the placeholder and error
     * drawable resource id.
     */
    void loadWithPlaceholder2(Fragment fragment, String url, ImageView imageView, int imageViewId);

    /**
     * 通过url加载图片(带placeholder占位图)
     * <p>
     * url           图片url
     * imageView     显示图片的imageview
     * imageViewId   占位图资源id
     *
     */
    void loadWithPlaceholder(Fragment fragment, String url, ImageView imageView, int imageViewId);

    /**
     * 加载本地资源Resource
     */
    void load(Context context, int id, ImageView view);

    /**
     * 加载图片,可以决定显示图片的大小
     *
     */
    void loadWithSize(Context context, String url, ImageView imageView, int imageViewId, ImageSize imageSize);

    /**
     * 通过url加载图片，加载结果回调
     *
     */
    void loadWithCallback(Context context, String url, ImageView imageView, int imageViewId, ImageLoadListener callback);

    /**
     * 加载图片为bitmap
     *
     */
    void loadBitmap(Context context, String url, BitmapCallback callback);
}
