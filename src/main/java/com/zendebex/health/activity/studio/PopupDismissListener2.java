/*
 * Dismiss listener tied to the service-editing fragment; onDismiss is empty, so closing the popup
 * triggers nothing through this class.
 */
package com.zendebex.health.activity.studio;

import android.widget.PopupWindow;

class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    final DoctorServicesEditFragment fragment;

    PopupDismissListener2(DoctorServicesEditFragment doctorServicesEditFragment) {
        this.fragment = doctorServicesEditFragment;
    }

    @Override
    public void onDismiss() {
    }
}
