/*
 * Supplies Glide-based image loading to the PictureSelector library through its ImageEngine
 * interface, reached through a lazily created single instance. Full images load as plain bitmaps,
 * grid thumbnails are center-cropped to 200 by 200, and folder covers are cropped, scaled down and
 * drawn with rounded corners through RoundedImageTarget.
 */
package com.zendebex.health.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zendebex.health.R;

public class GlideImageLoader2 implements com.luck.picture.lib.engine.ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Long images are shown in imageView as well, not in longImageView.
        loadImage(context, url, imageView);
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // Nothing from this request is written to or read from Glide's disk cache, so each display
        // fetches the GIF again.
        Glide.with(context).asGif().diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // This selector version passes no placeholder, so its own placeholder drawable is used.
        loadFolderAsBitmapImage(context, url, imageView, R.drawable.picture_image_placeholder);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadAsBitmapGridImage(context, url, imageView, R.drawable.picture_image_placeholder);
    }

    public void loadFolderAsBitmapImage(Context context, String url, ImageView imageView, int overrideWidth) {
        // override 180 by 180 with sizeMultiplier 0.5 loads about 90 by 90 pixels; the int
        // argument goes to placeholder, and RoundedImageTarget draws the result with rounded
        // corners.
        Glide.with(context).asBitmap().override(180, 180).centerCrop().sizeMultiplier(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(overrideWidth).load(url).into(new RoundedImageTarget(this, imageView, context, imageView));
    }

    public void loadAsBitmapGridImage(Context context, String url, ImageView imageView, int overrideWidth) {
        // Same disk caching and placeholder handling as folder images, but 200 by 200 with no
        // rounding, loaded straight into imageView.
        Glide.with(context).asBitmap().override(200, 200).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(overrideWidth)
                .load(url).into(imageView);
    }

    private GlideImageLoader2() {
    }

    private static GlideImageLoader2 instance;

    /**
     * Double-checked creation under the class lock; the constructor is private, so this is the
     * only way to get a loader.
     */
    public static GlideImageLoader2 getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader2.class) {
                if (instance == null) {
                    instance = new GlideImageLoader2();
                }
            }
        }
        return instance;
    }


}
