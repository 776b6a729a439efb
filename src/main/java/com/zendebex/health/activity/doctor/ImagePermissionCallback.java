/*
 * Opens the image picker grid once the requested permissions are granted. It starts the picker for
 * a result with request code 100, so the certification activity's result handler must check for
 * that same code. A denial does nothing.
 */
package com.zendebex.health.activity.doctor;

import android.content.Intent;

import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.util.permission.PermissionCallback;

class ImagePermissionCallback implements PermissionCallback {
    final DoctorCertificationActivity activity;

    ImagePermissionCallback(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
    }
}
