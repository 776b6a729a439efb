/*
 * Renders each banner entry for the management plan screen by loading the given path into an
 * ImageView through the shared image loader.
 */
package com.zendebex.health.activity.statistics;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.banner.SimpleBanner;

class ManagementPlanBannerImageLoader extends SimpleBanner.BannerLoader<ImageView> {

    final ManagementPlanActivity activity;

    ManagementPlanBannerImageLoader(ManagementPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void display(String path, ImageView imageView) {
        // FIT_XY stretches the image to the view's bounds on both axes and ignores its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The activity is passed as the load context, tying the request to that screen.
        ImageLoaderSingleton.getInstance().load(activity, path, imageView);
    }
}
