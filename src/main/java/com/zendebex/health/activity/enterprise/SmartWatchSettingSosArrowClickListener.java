/*
 * Sends debounced clicks to SmartWatchSettingActivity.onViewClicked; the base class's static flag
 * also blocks other debounced views within the same frame.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

class SmartWatchSettingSosArrowClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SmartWatchSettingActivity_ViewBinding binding;
  final SmartWatchSettingActivity activity;


    SmartWatchSettingSosArrowClickListener(SmartWatchSettingActivity_ViewBinding binding, SmartWatchSettingActivity activity) {
      super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Hands the tapped View unchanged to the activity's shared handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
};
