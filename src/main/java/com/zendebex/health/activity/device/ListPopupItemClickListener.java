/*
 * Handles taps in BindedDevicesActivity's list popup: only the first row (position 0) starts the
 * scan-permission request, and the popup is dismissed after any row, including the first.
 */
package com.zendebex.health.activity.device;

import android.view.View;
import android.widget.AdapterView;

class ListPopupItemClickListener implements AdapterView.OnItemClickListener {
    final BindedDevicesActivity activity;

    ListPopupItemClickListener(BindedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            this.activity.requestScanPermission();
        }
        this.activity.mListPopup.dismiss();
    }
}
