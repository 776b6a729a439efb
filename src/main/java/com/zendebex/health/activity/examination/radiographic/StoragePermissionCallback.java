/*
 * Handles the result of a runtime permission request and reacts only to request code 3000. On
 * denial it shows a failure toast. On grant it reads the activity's mWhich field to choose between
 * taking a photo with the camera (0, result code 188) and opening the gallery picker through
 * PictureSelectorHelper (1). mWhich is read when the grant arrives, not when the request starts,
 * so the activity must set it before requesting.
 */
package com.zendebex.health.activity.examination.radiographic;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.util.GlideImageLoader2;
import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.RequestResultCallback;

class StoragePermissionCallback implements RequestResultCallback{
    final RadioGraphicExaminationReportActivity activity;

    StoragePermissionCallback(RadioGraphicExaminationReportActivity activity) {
        this.activity = activity;
    }

    // 3000：存储权限的请求码
    @Override
    public void onDenied(int requestCode) {
        if (3000 == requestCode) {
            ToastUtils.showToast(activity,"申请存储权限失败！");
        }
    }

    @Override
    public void onGranted(int requestCode) {
        if (3000 == requestCode) {
            // An mWhich value other than 0 or 1 leaves the grant without any visible effect.
            switch (activity.mWhich) {
                case 0:
                    PictureSelectionModel selectionModel = PictureSelector.create(activity).openCamera(PictureMimeType.ofImage());
                    selectionModel.imageEngine(GlideImageLoader2.getInstance());
                    selectionModel.forResult(188);
                    break;
                case 1:
                    PictureSelectorHelper.openPictureSelector(activity);
                    break;
            }
        }
    }
}
