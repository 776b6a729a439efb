/*
 * Dismiss listener for a popup on the certification activity; onDismiss is empty, so closing the
 * popup runs no extra work.
 */
package com.zendebex.health.activity.doctor;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final DoctorCertificationActivity activity;

    PopupDismissListener(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
