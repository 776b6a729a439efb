/*
 * Banner item click handler for SplashActivity: only a click at position 2 calls init, and clicks
 * on any other page are ignored.
 */
package com.zendebex.health.activity;

import com.zendebex.baselib.widget.convenientbanner.listener.OnItemClickListener;

class SplashBannerClickListener implements OnItemClickListener {
    final SplashActivity activity;

    SplashBannerClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 2) {
            activity.init();
        }
    }
}
