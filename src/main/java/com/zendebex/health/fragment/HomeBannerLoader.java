/*
 * Displays a home banner slide by stretching the ImageView with FIT_XY and asking the shared image
 * loader to fetch the URL for the home fragment.
 */
package com.zendebex.health.fragment;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.banner.SimpleBanner;

/**
 * 首页Banner加载
 */
class HomeBannerLoader extends SimpleBanner.BannerLoader<ImageView> {

    final HomeFragment fragment;

    HomeBannerLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void display(String url, ImageView imageView) {
            // The scale type is set before the load starts, so a cached image that arrives at once
            // is already drawn stretched to the view.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderSingleton.getInstance().load(fragment, url, imageView);
    }
}
