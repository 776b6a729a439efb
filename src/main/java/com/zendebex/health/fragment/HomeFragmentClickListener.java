/*
 * Click handler that opens a web-view screen at the configured home web address, using the owning
 * fragment's context for the launch.
 */
package com.zendebex.health.fragment;

import android.view.View;

import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.config.AppConfig;

class HomeFragmentClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeFragmentClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    CommonWebViewActivity.start(fragment.context, AppConfig.homeWebUrl);
  }
}
