/*
 * Click listener for BindedDevicesActivity whose onClick body is empty, so a view it is attached
 * to gets no action from a tap.
 */
package com.zendebex.health.activity.device;

import android.view.View;

class BindedDevicesClickListener implements View.OnClickListener {
    final BindedDevicesActivity activity;

    BindedDevicesClickListener(BindedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View p0) {
    }
}
