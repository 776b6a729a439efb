/*
 * Timer callback that, on each tick, closes the contact detail screen's confirm dialog if it is
 * still showing, then drops the reference so later ticks do nothing.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.baselib.util.TimerUtils;

class DialogTimeoutListener implements TimerUtils.TimerCallback {
    final ContactDetailActivity contactActivity;

    DialogTimeoutListener(ContactDetailActivity activity) {
        this.contactActivity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (contactActivity.confirmDialog != null && contactActivity.confirmDialog.isShowing()) {
            contactActivity.confirmDialog.dismiss();
            contactActivity.confirmDialog = null;
        }
    }
}
