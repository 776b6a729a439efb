/*
 * Lazily created process-wide ImageLoader2 that forwards every call to a GlideImageLoader2 made in
 * its private constructor. getInstance uses double-checked locking on a volatile field, so all
 * threads share one instance. Every forwarding method checks delegate for null first and does
 * nothing when it is null.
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
 * ImageloaderSingleton类：持有ImageLoader的实例加载图片，并提供对外调用的load()函数
 * 其内部实现是通过代理模式委托给ImageLoader的实例去加载图片
 */


public class ImageLoaderSingleton implements ImageLoader2 {

    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private ImageLoader2 delegate;//委托对象

    /**
     * volatile is needed for double-checked locking, so that a thread reading a non-null instance
     * also sees the delegate set in the constructor.
     */
    private volatile static ImageLoaderSingleton instance;

    public static ImageLoaderSingleton getInstance() {
        // The check without the lock avoids synchronizing on every call once the instance exists.
        if (instance == null) {
            synchronized (ImageLoaderSingleton.class) {
                // The check is repeated under the lock because two threads can both pass the first
                // check; only the first one to get the lock creates the instance.
                if (instance == null)
                    instance = new ImageLoaderSingleton();
            }
        }
        return instance;
    }

    private ImageLoaderSingleton() {
        // Changing the loader backend means changing this one assignment; callers see only the
        // ImageLoader2 methods.
        delegate = new GlideImageLoader2();
    }


    /**
     * 通过url加载图片(带placeholder占位图)
     *
     */
    @Override
    public void loadWithPlaceholder2(Context context, String url, ImageView imageView, int placeholderImageId) {
        // Like every method below, this only forwards the call when delegate is set.
        if (delegate != null)
            delegate.loadWithPlaceholder2(context, url, imageView, placeholderImageId);
    }

    /**
     * 通过url加载图片(带placeholder占位图)
     *
     */
    @Override
    public void loadWithPlaceholder2(Fragment fragment, String url, ImageView imageView, int placeholderImageId) {
        if (delegate != null)
            delegate.loadWithPlaceholder2(fragment, url, imageView, placeholderImageId);
    }

    /**
     * 加载图片为bitmap
     *
     */
    @Override
    public void loadBitmap(Context context, String url, BitmapCallback callback) {
        if (delegate != null)
            delegate.loadBitmap(context, url, callback);
    }

    /**
     * 加载本地资源图片
     */
    @Override
    public void load(Context context, int resourceId, ImageView imageView) {
        if (delegate != null)
            delegate.load(context, resourceId, imageView);
    }

    /**
     * 通过url加载图片
     *
     */
    public void load(Context context, String url, ImageView imageView) {
        // These forwarding methods have no @Override but still implement the ImageLoader2 methods
        // with the same signatures.
        if (delegate != null)
            delegate.load(context, url, imageView);
    }

    /**
     * 通过url加载图片
     *
     */
    public void load(Fragment fragment, String url, ImageView imageView) {
        if (delegate != null)
            delegate.load(fragment, url, imageView);
    }

    /**
     * 加载图片,可以决定显示图片的大小
     *
     */
    @Override
    public void loadWithSize(Context context, String url, ImageView imageView, int placeholderImageId, ImageSize imageSize) {
        if (delegate != null)
            delegate.loadWithSize(context, url, imageView, placeholderImageId, imageSize);
    }

    /**
     * 通过url加载图片，加载结果回调
     *
     */
    @Override
    public void loadWithCallback(Context context, String url, ImageView imageView, int placeholderImageId, ImageLoadListener callback) {
        if (delegate != null)
            delegate.loadWithCallback(context, url, imageView, placeholderImageId, callback);
    }

    /**
     * 通过url加载图片(带placeholder占位图)
     * <p>
     * url           图片url
     * imageView     显示图片的imageview
     * imageViewId   占位图资源id
     *
     */
    @Override
    public void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholderImageId) {
        if (delegate != null)
            delegate.loadWithPlaceholder(context, url, imageView, placeholderImageId);
    }

    /**
     * 通过url加载图片(带placeholder占位图)
     * <p>
     * url           图片url
     * imageView     显示图片的imageview
     * imageViewId   占位图资源id
     */
    @Override
    public void loadWithPlaceholder(Fragment fragment, String url, ImageView imageView, int placeholderImageId) {
        if (delegate != null)
            delegate.loadWithPlaceholder(fragment, url, imageView, placeholderImageId);
    }

    /**
     * 通过url加载图片，指定磁盘缓存策略
     *
     */
    public void load(Activity activity, String url, DiskCacheStrategy DiskCacheStrategy, ImageView imageView) {
        // The parameter named DiskCacheStrategy hides the class name, so here it is the caller's
        // strategy object.
        if (delegate != null)
            delegate.load(activity, url, DiskCacheStrategy, imageView);
    }
}
