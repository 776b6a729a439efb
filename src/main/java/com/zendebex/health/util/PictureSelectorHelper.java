/*
 * Opens the PictureSelector gallery for images only, set up to pick exactly one picture through
 * the Glide engine, with the camera entry, previews and compression on and cropping off. Each call
 * ends with forResult(188), so the result comes back to the calling activity or fragment under
 * request code 188.
 */
package com.zendebex.health.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zendebex.health.R;

/**
 * Both overloads apply the same settings in the same order. Only the object passed to
 * PictureSelector.create differs, so a change to one belongs in the other.
 */
public class PictureSelectorHelper {
    /**
     * 打开图片选择器
     * @param activity 发起选择的 Activity
     */
    public static void openPictureSelector(Activity activity) {
        // 设置参数
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.theme(R.style.picture_default_style);
        // The shared GlideImageLoader2 instance does the thumbnail and preview loading inside the
        // picker.
        pictureSelectionModel.imageEngine(GlideImageLoader2.getInstance());
        // Maximum and minimum are both 1, so the picker requires exactly one selection.
        pictureSelectionModel.maxSelectNum(1);
        pictureSelectionModel.minSelectNum(1);
        // Four thumbnails per grid row.
        pictureSelectionModel.imageSpanCount(4);
        pictureSelectionModel.cameraFileName("");
        pictureSelectionModel.selectionMode(1);
        pictureSelectionModel.previewImage(true);
        pictureSelectionModel.previewVideo(false);
        pictureSelectionModel.enablePreviewAudio(false);
        // isCamera adds a camera entry to the grid.
        pictureSelectionModel.isCamera(true);
        pictureSelectionModel.imageFormat(".png");
        pictureSelectionModel.isZoomAnim(true);
        // Cropping is off; the later crop frame, crop grid, rotate and scale switches are all set
        // off as well.
        pictureSelectionModel.enableCrop(false);
        // Compression is on, tuned by cropCompressQuality and minimumCompressSize further down.
        pictureSelectionModel.compress(true);
        pictureSelectionModel.hideBottomControls(false);
        pictureSelectionModel.isGif(true);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.showCropGrid(false);
        pictureSelectionModel.openClickSound(false);
        pictureSelectionModel.previewEggs(true);
        pictureSelectionModel.cropCompressQuality(90);
        pictureSelectionModel.minimumCompressSize(300);
        pictureSelectionModel.synOrAsy(true);

        pictureSelectionModel.rotateEnabled(false);
        pictureSelectionModel.scaleEnabled(false);

        pictureSelectionModel.isDragFrame(false);
        // Launches the picker; 188 is the request code the caller must match when reading the
        // result.
        pictureSelectionModel.forResult(188);
    }

    /**
     * 打开图片选择器
     * @param fragment 发起选择的 Fragment
     */
    public static void openPictureSelector(Fragment fragment) {
        // 设置参数
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.theme(R.style.picture_default_style);
        pictureSelectionModel.imageEngine(GlideImageLoader2.getInstance());
        pictureSelectionModel.maxSelectNum(1);
        pictureSelectionModel.minSelectNum(1);
        pictureSelectionModel.imageSpanCount(4);
        pictureSelectionModel.cameraFileName("");
        pictureSelectionModel.selectionMode(1);
        pictureSelectionModel.previewImage(true);
        pictureSelectionModel.previewVideo(false);
        pictureSelectionModel.enablePreviewAudio(false);
        pictureSelectionModel.isCamera(true);
        pictureSelectionModel.imageFormat(".png");
        pictureSelectionModel.isZoomAnim(true);
        pictureSelectionModel.enableCrop(false);
        pictureSelectionModel.compress(true);
        pictureSelectionModel.hideBottomControls(false);
        pictureSelectionModel.isGif(true);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.showCropGrid(false);
        pictureSelectionModel.openClickSound(false);
        pictureSelectionModel.previewEggs(true);
        pictureSelectionModel.cropCompressQuality(90);
        pictureSelectionModel.minimumCompressSize(300);
        pictureSelectionModel.synOrAsy(true);

        pictureSelectionModel.rotateEnabled(false);
        pictureSelectionModel.scaleEnabled(false);

        pictureSelectionModel.isDragFrame(false);
        // Here the result is delivered to the fragment passed in, under the same request code 188.
        pictureSelectionModel.forResult(188);
    }
}
