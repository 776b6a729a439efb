/*
 * Opens the picture selector for the report activity only after the requested permissions are
 * granted. A denial does nothing, so the selector stays closed and no message is shown.
 */
package com.zendebex.health.activity.examination.blood;

import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.PermissionCallback;

/**
 * 权限回调监听器
 */
class BloodReportPermissionListener implements PermissionCallback {
    final BloodExaminationReportActivity activity;

    BloodReportPermissionListener(BloodExaminationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        PictureSelectorHelper.openPictureSelector(activity);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
