/*
 * Turns the image file picked for the company avatar into a Base64 string and hands it to the
 * CompanyPresenter for upload.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;

import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.StringUtil;

import java.io.File;

import io.reactivex.functions.Consumer;

/** 企业头像选择图片文件后回调 **/
class EnterpriseAvatarUploadConsumer implements Consumer<File> {
    final EnterpriseCenterFragment fragment;
    EnterpriseAvatarUploadConsumer(EnterpriseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(File file) {
        //图片base64编码
        String base64Image = StringUtil.nullToEmpty(ImageCodec.fileToBase64(file.getAbsolutePath()));
        // The upload only goes out when the encoded string is not empty, so a file that yields no
        // encoding sends nothing and shows no message.
        if (!TextUtils.isEmpty(base64Image)) {
            ((CompanyPresenter)fragment.presenter).uploadCompanyAvatar(base64Image);
        }
    }
}
