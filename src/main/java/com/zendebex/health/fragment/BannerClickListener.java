/*
 * Supplies the banner widget with a loader that draws each URL into the image view it hands over,
 * loading through the shared image loader.
 */
package com.zendebex.health.fragment;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.banner.SimpleBanner;

/**
 * Shows one image of the health tab's top banner.
 */
class BannerClickListener extends SimpleBanner.BannerLoader<ImageView> {
    final HealthFragment fragment;

    BannerClickListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void display(String url, ImageView imageView) {
        // FIT_XY stretches the image on both axes to fill the view, so an image whose aspect ratio
        // differs is distorted rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoaderSingleton.getInstance().load(fragment, url, imageView);
    }
}
