/*
 * Handles a tap on a whole device row. Only a device whose ID equals 5013 triggers the adapter
 * listener's onDeviceSelected; any other device, or a missing listener, makes the tap do nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;

class DeviceClickListener implements View.OnClickListener {
    final DeviceAdapter adapter;
    final UserDeviceInfoBean bean;

    DeviceClickListener(DeviceAdapter adapter, UserDeviceInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.getDeviceID() == 5013) {
            if (adapter.listener != null) {
                adapter.listener.onDeviceSelected();
            }
        }
    }
}
