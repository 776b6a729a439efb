/*
 * Permission callback that opens an image source once permissions are granted, choosing it by the
 * action code given at construction. Action 0 opens the camera for a single image through
 * PictureSelector, using the Glide-based image engine and request code 188. Action 1 hands off to
 * PictureSelectorHelper's picker. Any other action does nothing, and so does a denial.
 */
package com.zendebex.health.activity.examination.radiographic;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zendebex.health.util.GlideImageLoader2;
import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.PermissionCallback;

class RadioGraphicPermissionHandler implements PermissionCallback{
    final RadioGraphicExaminationReportActivity activity;
    final int action;

    RadioGraphicPermissionHandler(RadioGraphicExaminationReportActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        switch (action) {
            case 0:
                PictureSelectionModel selectionModel = PictureSelector.create(activity).openCamera(PictureMimeType.ofImage());
                selectionModel.imageEngine(GlideImageLoader2.getInstance());
                // The captured image comes back under request code 188, so the code that receives
                // the result must match on this same number.
                selectionModel.forResult(188);
                break;
            case 1:
                PictureSelectorHelper.openPictureSelector(activity);
                break;
        }
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
    }
}
