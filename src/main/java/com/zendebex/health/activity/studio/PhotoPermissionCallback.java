/*
 * Runs the image-pick action chosen by option once the permission is granted. Option 0 opens the
 * camera for an image, option 1 opens the picture selector through PictureSelectorHelper, and
 * other options or a denial do nothing. Results are delivered to the fragment, because the
 * fragment is passed to the selector calls.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.util.GlideImageLoader2;
import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.PermissionCallback;

class PhotoPermissionCallback implements PermissionCallback {
    final BriefIntroductionEditFragment fragment;
    final int option;

    PhotoPermissionCallback(BriefIntroductionEditFragment fragment, int option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public void onGranted(String[] permission) {
        switch (option) {
            case 0:
                // The camera route compresses the captured image and loads images with the shared
                // GlideImageLoader2. The result comes back to the fragment under request code 188.
                com.luck.picture.lib.PictureSelectionModel selector = com.luck.picture.lib.PictureSelector.create(fragment)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage());
                selector.compress(true);
                selector.imageEngine(GlideImageLoader2.getInstance());
                selector.forResult(188);
                break;
            case 1:
                PictureSelectorHelper.openPictureSelector(fragment);
                break;
        }
    }

    @Override
    public void onDenied(String[] permission) {
    }
}
