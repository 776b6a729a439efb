/*
 * Factory the banner widget uses for SplashActivity's pages: it supplies the item_splash_banner
 * layout id and wraps each item view in a BannerViewHolder.
 */
package com.zendebex.health.activity;

import android.view.View;

import com.zendebex.baselib.widget.convenientbanner.holder.ViewHolderCreator;
import com.zendebex.health.R;

class SplashBannerHolderCreator implements ViewHolderCreator {
    final SplashActivity activity;

    SplashBannerHolderCreator(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public SplashActivity.BannerViewHolder createHolder(View itemView) {
        // BannerViewHolder is an inner class of SplashActivity, so it has to be created through
        // the activity instance with activity.new.
        return activity.new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_splash_banner;
    }
}
