/*
 * Confirm dialog listener for the device user edit screen. Both callbacks are empty, so neither
 * button runs any extra code here.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.view.dialog.ConfirmDialog;

class DeviceUserConfirmListener implements ConfirmDialog.OnConfirmListener {
    final DeviceUserEditActivity activity;

    DeviceUserConfirmListener(DeviceUserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
