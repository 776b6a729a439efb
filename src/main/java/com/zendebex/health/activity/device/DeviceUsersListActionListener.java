/*
 * Turns the device-user adapter's two callbacks into confirmation dialogs on
 * DeviceUsersListActivity. Each handler ignores a null bean, closes a showing
 * activity.confirmDialog, then stores and shows a new one whose listener carries the bean. Editing
 * leads to DeviceUserRemoveConfirmListener, which calls bindDevice, and selecting leads to
 * DeviceUserTransferConfirmListener, which calls saveDeviceReading with 1.
 */
package com.zendebex.health.activity.device;

import com.zendebex.health.fragment.adapter.DeviceUserAdapter;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.view.dialog.ConfirmDialog;

class DeviceUsersListActionListener implements DeviceUserAdapter.DeviceUserListener {
    final DeviceUsersListActivity activity;

    DeviceUsersListActionListener(DeviceUsersListActivity activity) {
        this.activity = activity;
    }

    @Override // com.zendebex.health.fragment.adapter.DeviceUserAdapter.DeviceUserListener
    public void onDeviceUserEdit(final DeviceUserBean bean) {
        if (bean != null) {
            if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
                this.activity.confirmDialog.dismiss();
                this.activity.confirmDialog = null;
            }
            // The prompt appends bean.getLevel() to the unbind question, and the chosen listener
            // runs its presenter call from onCancel rather than onConfirm.
            this.activity.confirmDialog = new ConfirmDialog.Builder(this.activity, 2131493158).setListener(new DeviceUserRemoveConfirmListener(this, bean)).setMessage("是否解绑" + bean.getLevel()).create();
            this.activity.confirmDialog.show();
        }
    }

    @Override // com.zendebex.health.fragment.adapter.DeviceUserAdapter.DeviceUserListener
    public void onDeviceUserSelect(final DeviceUserBean bean) {
        if (bean != null) {
            if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
                this.activity.confirmDialog.dismiss();
                this.activity.confirmDialog = null;
            }
            // Same flow as the edit path, but the prompt offers to transfer primary-user rights to
            // bean.getLevel().
            this.activity.confirmDialog = new ConfirmDialog.Builder(this.activity, 2131493158).setListener(new DeviceUserTransferConfirmListener(this, bean)).setMessage("将主用户权限转让至" + bean.getLevel()).create();
            this.activity.confirmDialog.show();
        }
    }
}
