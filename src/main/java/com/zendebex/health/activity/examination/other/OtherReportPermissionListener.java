/*
 * Receives the result of the storage permission request. When the permissions are granted, the
 * picture selector opens for the report activity. When they are denied, the body is empty, so no
 * picker appears.
 */
package com.zendebex.health.activity.examination.other;

import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.PermissionCallback;

class OtherReportPermissionListener implements PermissionCallback {

    final OtherExaminationReportActivity activity;

    OtherReportPermissionListener(OtherExaminationReportActivity activity) {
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
