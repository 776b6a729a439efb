/*
 * Permission callback for PersonalEditActivity. Once the permission is granted it opens the image
 * grid picker, and a denial does nothing.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Intent;

import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.util.permission.PermissionCallback;

class ImagePickPermissionCallback implements PermissionCallback {
  final PersonalEditActivity activity;

  ImagePickPermissionCallback(PersonalEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted(String[] permissions) {
    Intent intent = new Intent(activity, ImageGridActivity.class);
    // Request code 100 is the same one PersonalEditPermissionListener uses, so both routes deliver
    // the picked image through the same result handling in the activity.
    activity.startActivityForResult(intent, 100);
  }

  @Override
  public void onDenied(String[] permissions) {

  }
}
