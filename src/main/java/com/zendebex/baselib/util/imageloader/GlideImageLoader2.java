/*
 * Implements ImageLoader2 on top of Glide. Each method gets a GlideRequestManager from
 * GlideManagers.with for the given Context, Fragment or Activity, chains GlideRequestBuilder
 * options and ends with into(), which only schedules the request. Most URL loads use
 * DiskCacheStrategy.AUTOMATIC. The placeholder variants pass one resource id as both placeholder
 * and error image, and loadWithPlaceholder also adds CircleCropTransformation through
 * buildTransformOptions. Bitmap results reach the caller through BitmapTarget, and load results
 * through DrawableListener.
 */
package com.zendebex.baselib.util.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zendebex.baselib.util.imageloader.a.BitmapCallback;
import com.zendebex.baselib.util.imageloader.a.ImageLoadListener;
import com.zendebex.baselib.util.imageloader.a.ImageSize;
import com.zendebex.baselib.util.imageloader.c.CircleCropTransformation;

/**
 * 加载图片实现类GlideImageLoader
 *
 */
public class GlideImageLoader2 implements ImageLoader2 {

    private long lastRequestTime = 0;
    private boolean requestPending;

    private long previousRequestTime = 0;


    /**
     * 通过url加载图片(带placeholder占位图)
     *
     */
    @Override
    public void loadWithPlaceholder2(Context context, String url, ImageView imageView, int placeholderImageId) {
        // Fades from the placeholder to the loaded image over 200 ms; the same id is reused as the
        // error image, so a failed load leaves the placeholder in view.
        GlideManagers
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(new DrawableTransitionOptions().crossFade(200))
                .placeholder(placeholderImageId)
                .error(placeholderImageId)
                .into(imageView);
    }


    /**
     * 通过url加载图片(带placeholder占位图)
     *
     */
    @Override
    public void loadWithPlaceholder2(Fragment fragment, String url, ImageView imageView, int placeholderImageId) {
        GlideManagers
                .with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(new DrawableTransitionOptions().crossFade(200))
                .placeholder(placeholderImageId)
                .error(placeholderImageId)
                .into(imageView);
    }

    /**
     * 加载图片为bitmap
     *
     */
    @Override
    public void loadBitmap(Context context, String url, final BitmapCallback callback) {
        // No ImageView is involved: asBitmap makes the result a Bitmap, and BitmapTarget forwards
        // it to the callback once it is decoded.
        GlideManagers.with(context).asBitmap().load(url)
                .into(new BitmapTarget(this, callback));
    }

    /**
     * 加载本地资源图片
     */
    @Override
    public void load(Context context, int resourceId, ImageView imageView) {
        // A local drawable or raw resource id is loaded here, not a URL, but it still goes through
        // Glide's caching.
        GlideManagers.with(context).load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     */
    public RequestOptions buildTransformOptions(int placeholderImageId, int fallbackImageId) {
        // Builds on buildPlaceholderOptions and then adds CircleCropTransformation. The result is
        // what loadWithPlaceholder applies.
        return this.buildPlaceholderOptions(placeholderImageId, fallbackImageId).transform(new CircleCropTransformation());
    }

    /**
     * Each call returns a fresh RequestOptions, so options built for one request are never shared
     * with another.
     */
    public RequestOptions buildPlaceholderOptions(int placeholderImageId, int fallbackImageId) {
        return (new RequestOptions()).placeholder(placeholderImageId)
                .error(fallbackImageId);
    }

    /**
     * 加载图片,可以决定显示图片的大小
     *
     */
    @Override
    public void loadWithSize(Context context, String url, ImageView imageView, int placeholderImageId, ImageSize targetImageSize) {
        // override(width, height) makes Glide decode at the size given by ImageSize instead of the
        // view's measured size, e.g. 100 x 100. A null ImageSize throws before the load starts.
        GlideManagers.with(context)
                .load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholderImageId)
                .error(placeholderImageId).override(targetImageSize.getWidth(), targetImageSize.getHeight())
                .into(imageView);
    }

    /**
     * 通过url加载图片
     *
     */
    @Override
    public void load(Context context, String url, ImageView imageView) {
        GlideManagers
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }


    /**
     * 通过url加载图片
     *
     */
    @Override
    public void load(Fragment fragment, String url, ImageView imageView) {
        GlideManagers
                .with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 通过url加载图片，指定磁盘缓存策略
     *
     */
    @Override
    public void load(Activity activity, String url, DiskCacheStrategy DiskCacheStrategy, ImageView imageView) {
        // The parameter named DiskCacheStrategy hides the class of the same name, so inside this
        // method the name means the caller's strategy object.
        GlideManagers
                .with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy)
                .into(imageView);
    }


    /**
     * 通过url加载图片(带placeholder占位图)
     *
     */
    @Override
    public void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholderImageId) {
        // apply() merges the placeholder, error and transform options into the builder after the
        // disk cache setting.
        GlideManagers
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(this.buildTransformOptions(placeholderImageId, placeholderImageId))
                .into(imageView);
    }

    /**
     * 通过url加载图片(带placeholder占位图)
     *
     */
    @Override
    public void loadWithPlaceholder(Fragment fragment, String url, ImageView imageView, int imageViewId) {
        // Same as the Context version, but bound to the Fragment through
        // GlideManagers.with(fragment).
        GlideManagers
                .with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(this.buildTransformOptions(imageViewId, imageViewId))
                .into(imageView);
    }


    /**
     * 通过url加载图片，加载结果回调
     *
     */
    @Override
    public void loadWithCallback(Context context, String url, ImageView imageView, int errorImageId, ImageLoadListener callback) {
        // errorImageId serves as both placeholder and error image. The listener gets the url and
        // view back so the caller can tell which request finished.
        GlideManagers
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(errorImageId)
                .error(errorImageId)
                .addListener(new DrawableListener(this, callback, url, imageView))
                .into(imageView);
    }

}
