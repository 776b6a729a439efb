package com.zendebex.health.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zendebex.health.R;

/**
 * Both overloads apply the same settings in the same order. Only the object passed to
 * PictureSelector.a differs, so a change to one belongs in the other.
 */
public class PictureSelectorHelper {
    /**
     * 打开图片选择器
     * @param activity 发起选择的 Activity
     */
    public static void openPictureSelector(Activity activity) {
        // 设置参数
        PictureSelectionModel pictureSelectionModel = PictureSelector.a(activity).b(PictureMimeType.c());
        pictureSelectionModel.h(R.style.picture_default_style);
        // Uses the shared GlideImageLoader2 singleton, not a new instance per call.
        pictureSelectionModel.a(GlideImageLoader2.getInstance());
        pictureSelectionModel.d(1);
        pictureSelectionModel.e(1);
        // c, e, g, h, a, b, d and f are each called here with different argument types (int or
        // String and boolean). These are separate overloads, so each call of a pair is needed.
        pictureSelectionModel.c(4);
        pictureSelectionModel.a("");
        pictureSelectionModel.g(1);
        pictureSelectionModel.k(true);
        pictureSelectionModel.l(false);
        pictureSelectionModel.c(false);
        pictureSelectionModel.e(true);
        pictureSelectionModel.b(".png");
        pictureSelectionModel.h(true);
        pictureSelectionModel.b(false);
        pictureSelectionModel.a(true);
        pictureSelectionModel.d(false);
        pictureSelectionModel.g(true);
        pictureSelectionModel.o(false);
        pictureSelectionModel.p(false);
        pictureSelectionModel.i(false);
        pictureSelectionModel.j(true);
        pictureSelectionModel.a(90);
        pictureSelectionModel.f(300);
        pictureSelectionModel.q(true);

        pictureSelectionModel.m(false);
        pictureSelectionModel.n(false);

        pictureSelectionModel.f(false);
        // Called last, after every setting above.
        pictureSelectionModel.b(188);
    }

    /**
     * 打开图片选择器
     * @param fragment 发起选择的 Fragment
     */
    public static void openPictureSelector(Fragment fragment) {
        // 设置参数
        PictureSelectionModel pictureSelectionModel = PictureSelector.a(fragment).b(PictureMimeType.c());
        // Same sequence as the Activity overload; keep them in step.
        pictureSelectionModel.h(R.style.picture_default_style);
        pictureSelectionModel.a(GlideImageLoader2.getInstance());
        pictureSelectionModel.d(1);
        pictureSelectionModel.e(1);
        pictureSelectionModel.c(4);
        pictureSelectionModel.a("");
        pictureSelectionModel.g(1);
        pictureSelectionModel.k(true);
        pictureSelectionModel.l(false);
        pictureSelectionModel.c(false);
        pictureSelectionModel.e(true);
        pictureSelectionModel.b(".png");
        pictureSelectionModel.h(true);
        pictureSelectionModel.b(false);
        pictureSelectionModel.a(true);
        pictureSelectionModel.d(false);
        pictureSelectionModel.g(true);
        pictureSelectionModel.o(false);
        pictureSelectionModel.p(false);
        pictureSelectionModel.i(false);
        pictureSelectionModel.j(true);
        pictureSelectionModel.a(90);
        pictureSelectionModel.f(300);
        pictureSelectionModel.q(true);

        pictureSelectionModel.m(false);
        pictureSelectionModel.n(false);

        pictureSelectionModel.f(false);
        pictureSelectionModel.b(188);
    }
}
