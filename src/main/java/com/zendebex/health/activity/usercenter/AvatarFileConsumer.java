/*
 * Converts a chosen image file to a Base64 string with ImageCodec and, when the result is
 * non-empty, has the edit screen's UserInfoPresenter upload it as the user's head image.
 */
package com.zendebex.health.activity.usercenter;

import android.text.TextUtils;

import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

class AvatarFileConsumer implements Consumer<File> {
  final PersonalEditActivity activity;

  AvatarFileConsumer(PersonalEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(File file) {
    String avatarBase64 = StringUtil.nullToEmpty(ImageCodec.fileToBase64(file.getAbsolutePath()));
    // A null encoding becomes "" through nullToEmpty, so a file that fails to encode is skipped
    // rather than uploaded.
    if (!TextUtils.isEmpty(avatarBase64)) {
      ((UserInfoPresenter) activity.mPresenter).postUserHeadImage(avatarBase64);
    }
  }
}
