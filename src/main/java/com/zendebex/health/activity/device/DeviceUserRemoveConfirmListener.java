package com.zendebex.health.activity.device;

import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

/**
 * The work runs in onCancel, which calls bindDevice with the IMEI and user ID. The bean is never
 * null because onDeviceUserEdit checks it first.
 */
class DeviceUserRemoveConfirmListener implements ConfirmDialog.OnConfirmListener {
    final DeviceUserBean bean;
    final DeviceUsersListActionListener listener;

    DeviceUserRemoveConfirmListener(DeviceUsersListActionListener listener, DeviceUserBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onConfirm() {
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onCancel() {
        ((DevicePresenter) this.listener.activity.mPresenter).bindDevice(this.bean.getClientIMEI(), this.bean.getUserID());
    }
}
