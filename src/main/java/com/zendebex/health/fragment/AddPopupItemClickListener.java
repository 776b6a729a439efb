package com.zendebex.health.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * The health tab's "+" menu: position 0 adds a device, 1 a friend, each by scanning a code once
 * the camera may be used. The menu closes after any tap.
 */
class AddPopupItemClickListener implements AdapterView.OnItemClickListener {
    final HealthFragment fragment;

    AddPopupItemClickListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                fragment.requestCameraPermissionForScan();
                break;
            case 1:
                fragment.requestCameraPermissionForLogin();
                break;
            default:
                break;
        }
        fragment.addPopup.dismiss();
    }
}
