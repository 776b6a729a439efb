/*
 * Handles the device-list adapter's callbacks for BindedDevicesActivity by opening dialogs or
 * other screens. Every dialog path first closes a showing activity.confirmDialog, then builds a
 * new ConfirmDialog and stores it in that same field, so the activity tracks one dialog at a time.
 * Unbinding a device hands the row position to UnbindDeviceConfirmListener, which calls the
 * presenter when the dialog is answered, while the edit and unbind dialogs get listeners whose
 * callbacks are empty. Item taps and selection open DeviceUsersListActivity or
 * SmartWatchSettingActivity instead.
 */
package com.zendebex.health.activity.device;

import android.content.Intent;

import com.zendebex.health.activity.enterprise.SmartWatchSettingActivity;
import com.zendebex.health.fragment.adapter.DeviceAdapter;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.view.dialog.ConfirmDialog;

class BindedDevicesAdapterListener implements DeviceAdapter.DeviceActionListener {
    final BindedDevicesActivity activity;

    BindedDevicesAdapterListener(BindedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override // com.zendebex.health.fragment.adapter.DeviceAdapter.DeviceActionListener
    public void onDeviceStatusChanged(int position) {
        // A null or empty list returns early; otherwise position must be a valid index, since
        // List.get throws for one outside 0 to size minus one.
        if (this.activity.userDeviceInfoList != null && !this.activity.userDeviceInfoList.isEmpty()) {
            final UserDeviceInfoBean userDeviceInfoBean = (UserDeviceInfoBean) this.activity.userDeviceInfoList.get(position);
            if (userDeviceInfoBean != null) {
                // A dialog that exists but is no longer showing is skipped here and simply
                // replaced below.
                if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
                    this.activity.confirmDialog.dismiss();
                    this.activity.confirmDialog = null;
                }
                // second argument is the dialog style resource id
                this.activity.confirmDialog = new ConfirmDialog.Builder(this.activity, 2131493158).setListener(new UnbindDeviceConfirmListener(this, position)).setMessage("是否解绑设备" + userDeviceInfoBean.getDeviceName()).create();
                this.activity.confirmDialog.show();
            }
        }
    }

    @Override // com.zendebex.health.fragment.adapter.DeviceAdapter.DeviceActionListener
    public void onDeviceEdit() {
        if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
            this.activity.confirmDialog.dismiss();
            this.activity.confirmDialog = null;
        }
        this.activity.confirmDialog = new ConfirmDialog.Builder(this.activity, 2131493161).setListener(new DeviceActionCancelListener(this)).create();
        this.activity.confirmDialog.show();
    }

    @Override // com.zendebex.health.fragment.adapter.DeviceAdapter.DeviceActionListener
    public void onDeviceUnbind() {
        if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
            this.activity.confirmDialog.dismiss();
            this.activity.confirmDialog = null;
        }
        this.activity.confirmDialog = new ConfirmDialog.Builder(this.activity, 2131493163).setListener(new DeviceActionNoOpListener(this)).create();
        this.activity.confirmDialog.show();
    }

    @Override // com.zendebex.health.fragment.adapter.DeviceAdapter.DeviceActionListener
    public void onDeviceSelected() {
        // Nothing opens while the activity has no user info, and the third argument to start is
        // passed as null.
        if (this.activity.mUserInfoBean != null) {
            SmartWatchSettingActivity.start(this.activity.mContext, this.activity.mUserInfoBean, null);
        }
    }

    @Override // com.zendebex.health.fragment.adapter.DeviceAdapter.DeviceActionListener
    public void onDeviceItemClick(UserDeviceInfoBean deviceItem) {
        Intent intent = new Intent(this.activity, DeviceUsersListActivity.class);
        intent.putExtra("device", deviceItem);
        // The device rides along as the "device" extra, and request code 133 lets the activity's
        // onActivityResult tell this return apart from other requests.
        this.activity.startActivityForResult(intent, 133);
    }
}
