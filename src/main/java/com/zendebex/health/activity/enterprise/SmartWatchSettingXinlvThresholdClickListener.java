/*
 * Routes clicks to SmartWatchSettingActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener dropping a second click that arrives before the first is released.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchSettingXinlvThresholdClickListener extends DebouncingOnClickListener {
    final SmartWatchSettingActivity_ViewBinding binding;
    final SmartWatchSettingActivity activity;

    SmartWatchSettingXinlvThresholdClickListener(SmartWatchSettingActivity_ViewBinding binding, SmartWatchSettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs once per click that the base class accepted and forwards the original View to the
     * activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
