/*
 * Receives the result of the storage permission request started from the title bar. When the
 * permissions are granted, the picture selector opens for the activity. When they are denied, the
 * body is empty, so nothing opens.
 */
package com.zendebex.health.activity.examination.past;

import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.PermissionCallback;

class PastReportPermissionListener implements PermissionCallback {

    final PastExaminationReportActivity activity;

    PastReportPermissionListener(PastExaminationReportActivity activity) {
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
