/*
 * Does nothing when the certification popup closes; it only keeps a reference to the owning
 * DoctorCertificationActivity.
 */
package com.zendebex.health.activity.doctor;

import android.widget.PopupWindow;

class CertificationPopupDismissListener implements PopupWindow.OnDismissListener {
    final DoctorCertificationActivity activity;

    CertificationPopupDismissListener(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
