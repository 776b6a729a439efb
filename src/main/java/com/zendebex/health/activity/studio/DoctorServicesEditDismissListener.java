/*
 * Resets the edit fragment's arrow icon to a fixed image resource whenever the popup window is
 * dismissed.
 */
package com.zendebex.health.activity.studio;

import android.widget.PopupWindow;

class DoctorServicesEditDismissListener implements PopupWindow.OnDismissListener {

    final DoctorServicesEditFragment fragment;

    DoctorServicesEditDismissListener(DoctorServicesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, whatever closed the popup.
        fragment.imgArrow.setImageResource(2131624037);
    }
}
