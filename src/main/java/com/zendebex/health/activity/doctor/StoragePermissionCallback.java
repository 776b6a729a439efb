/*
 * Handles the outcome of a permission request, acting only on request code 3000. A grant opens the
 * image picker grid for a result with code 100, and a denial shows a failure toast.
 */
package com.zendebex.health.activity.doctor;

import android.content.Intent;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.util.permission.RequestResultCallback;

class StoragePermissionCallback implements RequestResultCallback {
    final DoctorCertificationActivity activity;

    StoragePermissionCallback(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(int requestCode) {
        // Results for any other request code are ignored by both methods.
        if (requestCode == 3000) {
            ToastUtils.showToast(activity, "申请存储权限失败！");
        }
    }

    @Override
    public void onGranted(int requestCode) {
        if (requestCode == 3000) {
            Intent intent = new Intent(activity, ImageGridActivity.class);
            activity.startActivityForResult(intent, 100);
        }
    }
}
