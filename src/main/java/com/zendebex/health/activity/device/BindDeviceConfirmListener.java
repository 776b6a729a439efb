/*
 * Reacts to the answer of a ConfirmDialog on BindDeviceActivity: confirming does nothing, while
 * cancelling asks the activity's DevicePresenter to reload the previously bound device.
 */
package com.zendebex.health.activity.device;

import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

class BindDeviceConfirmListener implements ConfirmDialog.OnConfirmListener {
    final BindDeviceActivity activity;

    BindDeviceConfirmListener(BindDeviceActivity activity) {
        this.activity = activity;
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onConfirm() {
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onCancel() {
        // Only a positive mPreBindingID triggers the reload; zero or a negative value leaves the
        // screen unchanged.
        if (this.activity.mPreBindingID > 0) {
            ((DevicePresenter) this.activity.mPresenter).loadDevice(this.activity.mPreBindingID);
        }
    }
}
