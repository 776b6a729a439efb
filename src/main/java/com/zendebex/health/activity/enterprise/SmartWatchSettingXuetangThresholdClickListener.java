/*
 * Forwards clicks to SmartWatchSettingActivity.onViewClicked; the debouncing base class ignores
 * repeat taps until the view's next posted frame.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchSettingXuetangThresholdClickListener extends DebouncingOnClickListener {
  final SmartWatchSettingActivity activity;

  final SmartWatchSettingActivity_ViewBinding binding;

  SmartWatchSettingXuetangThresholdClickListener(SmartWatchSettingActivity_ViewBinding binding, SmartWatchSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only for accepted clicks; the activity receives the same View.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
