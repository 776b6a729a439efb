/*
 * Hands the bound device-user bean to the adapter's listener when the edit control is tapped; does
 * nothing if no listener is registered.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.DeviceUserBean;

class DeviceUserEditListener implements View.OnClickListener {
    final DeviceUserAdapter adapter;
    final DeviceUserBean item;

    DeviceUserEditListener(DeviceUserAdapter adapter, DeviceUserBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onDeviceUserEdit(item);
        }
    }
}
