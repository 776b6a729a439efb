package com.zendebex.health.activity.device;

import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

/**
 * The work runs in onCancel as saveDeviceReading with flag 1. The bean is never null because
 * onDeviceUserSelect checks it before building this listener.
 */
class DeviceUserTransferConfirmListener implements ConfirmDialog.OnConfirmListener {
    final DeviceUserBean bean;
    final DeviceUsersListActionListener listener;

    DeviceUserTransferConfirmListener(DeviceUsersListActionListener listener, DeviceUserBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onConfirm() {
    }

    @Override // com.zendebex.health.view.dialog.ConfirmDialog.OnConfirmListener
    public void onCancel() {
        ((DevicePresenter) this.listener.activity.mPresenter).saveDeviceReading(this.bean.getClientIMEI(), this.bean.getUserID(), 1);
    }
}
