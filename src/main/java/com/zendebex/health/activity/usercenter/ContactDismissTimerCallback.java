/*
 * Timer callback that, on each tick, closes ContactSettingActivity's confirmDialog if it is
 * showing and then clears that field. A later tick does nothing unless a new dialog has been
 * assigned in the meantime.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.baselib.util.TimerUtils;

class ContactDismissTimerCallback implements TimerUtils.TimerCallback {
    final ContactSettingActivity contactSettingActivity;

    ContactDismissTimerCallback(ContactSettingActivity contactSettingActivity) {
        super();
        this.contactSettingActivity = contactSettingActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (contactSettingActivity.confirmDialog != null && contactSettingActivity.confirmDialog.isShowing()) {
            contactSettingActivity.confirmDialog.dismiss();
            contactSettingActivity.confirmDialog = null;
        }
    }
}
