/*
 * Confirm dialog callbacks for the device user edit activity; both onConfirm and onCancel return
 * without acting on the activity.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.view.dialog.ConfirmDialog;

class DeviceUserConfirmListener2 implements ConfirmDialog.OnConfirmListener {
    final DeviceUserEditActivity activity;
    DeviceUserConfirmListener2(DeviceUserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
