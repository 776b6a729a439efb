/*
 * Confirmation listener for unbinding one device row in BindedDevicesActivity, created by
 * BindedDevicesAdapterListener.onDeviceStatusChanged with that row's position.
 */
package com.zendebex.health.activity.device;

import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

class UnbindDeviceConfirmListener implements ConfirmDialog.OnConfirmListener {
    final BindedDevicesAdapterListener listener;
    final int position;

    UnbindDeviceConfirmListener(BindedDevicesAdapterListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onConfirm() {
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onCancel() {
        // The list is read at the stored index when the dialog is answered, not when it opened, so
        // it picks whatever bean sits there at that moment.
        UserDeviceInfoBean userDeviceInfoBean = (UserDeviceInfoBean) this.listener.activity.userDeviceInfoList.get(this.position);
        // A null entry makes no call; otherwise the relation ID is turned into a string by
        // concatenation, so a value of 42 is sent as "42".
        if (userDeviceInfoBean != null) {
            ((DevicePresenter) this.listener.activity.mPresenter).removeDevice(userDeviceInfoBean.getRelationID() + "");
        }
    }
}
