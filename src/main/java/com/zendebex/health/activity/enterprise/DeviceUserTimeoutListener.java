/*
 * Timer callback that closes the device user edit screen's confirm dialog. On a tick, a showing
 * dialog is dismissed and the field cleared; a hidden or absent dialog is left as it is.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.util.TimerUtils;

class DeviceUserTimeoutListener implements TimerUtils.TimerCallback {
    final DeviceUserEditActivity activity;

    DeviceUserTimeoutListener(DeviceUserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millis) {
        if (activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
            activity.confirmDialog = null;
        }
    }
}
