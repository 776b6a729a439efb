package com.zendebex.health.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageLoader2 implements com.luck.picture.lib.e.a_2 {

    @Override
    public void a(Context context, String url, ImageView imageView) {
        Glide.b(context).b().a(url).a(imageView);
    }

    @Override
    public void b(Context context, String url, ImageView imageView) {
        Glide.b(context).d().a(DiskCacheStrategy.b).a(Priority.HIGH).a(url).a(imageView);
    }

    @Override
    public void a(Context context, String url, ImageView imageView, int overrideWidth) {
        // RoundedImageTarget gets imageView both as the target view and as the view it draws into.
        Glide.b(context).b().a(180, 180).b().a(0.5f).a(DiskCacheStrategy.a).b(overrideWidth).a(url).a(new RoundedImageTarget(this, imageView, context, imageView));
    }

    @Override
    public void b(Context context, String url, ImageView imageView, int overrideWidth) {
        Glide.b(context).b().a(200, 200).b().a(DiskCacheStrategy.a).b(overrideWidth)
                .a(url).a(imageView);
    }

    /**
     * Private, so callers go through getInstance.
     */
    private GlideImageLoader2() {
    }

    private static GlideImageLoader2 instance;

    /**
     * Double-checked lazy creation. PictureSelectorHelper hands this shared instance to the
     * picture selector.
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
