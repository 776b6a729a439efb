/*
 * Opens the banner link in the shared web view screen when the banner is tapped, using the owning
 * news adapter's context and the configured banner URL.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.config.AppConfig;

class BannerClickListener implements View.OnClickListener {
    final NewsAdapter adapter;

    BannerClickListener(NewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CommonWebViewActivity.start(adapter.context, AppConfig.bannerUrl);
    }
}
