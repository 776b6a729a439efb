/*
 * Listener given to the dialog opened by BindedDevicesAdapterListener.onDeviceUnbind; its
 * onConfirm and onCancel bodies are empty, so that dialog's answer leads to no presenter call.
 */
package com.zendebex.health.activity.device;

import com.zendebex.health.view.dialog.ConfirmDialog;

class DeviceActionNoOpListener implements ConfirmDialog.OnConfirmListener {
    final BindedDevicesAdapterListener listener;

    DeviceActionNoOpListener(BindedDevicesAdapterListener listener) {
        this.listener = listener;
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onConfirm() {
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onCancel() {
    }
}
