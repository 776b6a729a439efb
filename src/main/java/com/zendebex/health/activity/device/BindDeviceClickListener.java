/*
 * Forwards taps on a bound view to BindDeviceActivity.onViewClicked through ButterKnife's
 * debouncing listener, which drops a repeat click that arrives before the previous one has been
 * handled.
 */
package com.zendebex.health.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindDeviceClickListener extends DebouncingOnClickListener {
    final BindDeviceActivity target;
    final BindDeviceActivity_ViewBinding binding;

    BindDeviceClickListener(BindDeviceActivity_ViewBinding binding, BindDeviceActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View p0) {
        this.target.onViewClicked();
    }
}
