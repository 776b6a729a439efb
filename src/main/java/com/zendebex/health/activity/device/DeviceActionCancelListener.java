/*
 * Listener given to the dialog opened by BindedDevicesAdapterListener.onDeviceEdit; both onConfirm
 * and onCancel are empty, so neither answer triggers further work from here.
 */
package com.zendebex.health.activity.device;

import com.zendebex.health.view.dialog.ConfirmDialog;

class DeviceActionCancelListener implements ConfirmDialog.OnConfirmListener {
    final BindedDevicesAdapterListener listener;

    DeviceActionCancelListener(BindedDevicesAdapterListener listener) {
        this.listener = listener;
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onConfirm() {
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onCancel() {
    }
}
