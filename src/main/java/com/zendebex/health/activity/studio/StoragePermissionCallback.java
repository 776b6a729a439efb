/*
 * Handles the result of the storage permission request made with request code 3000. A denial shows
 * a failure toast, and a grant opens either the picture selector or the camera, depending on the
 * fragment's pickAction. Results for any other request code are ignored.
 */
package com.zendebex.health.activity.studio;

import com.luck.picture.lib.config.PictureMimeType;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.util.GlideImageLoader2;
import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.RequestResultCallback;

class StoragePermissionCallback implements RequestResultCallback {
    final BriefIntroductionEditFragment fragment;

    StoragePermissionCallback(BriefIntroductionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied(int requestCode) {
        if (requestCode == 3000) {
            ToastUtils.showToast(fragment.activity, "申请存储权限失败！");
        }
    }

    @Override
    public void onGranted(int requestCode) {
        if (requestCode == 3000) {
            // The route is chosen by the fragment's pickAction. Unlike PhotoPermissionCallback,
            // this passes fragment.activity to the picker, and option 0 makes no compress(true)
            // call.
            switch (fragment.pickAction) {
                // A pickAction other than 0 or 1 matches no case, so a grant then opens nothing.
                case 1:
                    PictureSelectorHelper.openPictureSelector(fragment.activity);
                    break;
                case 0:
                    com.luck.picture.lib.PictureSelectionModel selector = com.luck.picture.lib.PictureSelector.create(fragment.activity)
                            .openCamera(PictureMimeType.ofImage());
                    // Camera results come back under request code 188 to the activity given to
                    // PictureSelector.create, not to the fragment.
                    selector.imageEngine(GlideImageLoader2.getInstance());
                    selector.forResult(188);
                    break;
            }
        }
    }
}
