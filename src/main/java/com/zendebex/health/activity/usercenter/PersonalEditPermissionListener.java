/*
 * Handles permission request results for PersonalEditActivity. Request code 3001 is the camera and
 * 3000 is storage, as the failure toasts say. A denial shows the matching toast, and a storage
 * grant opens the image grid picker. Other codes, including a camera grant, do nothing here.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Intent;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.util.permission.RequestResultCallback;

class PersonalEditPermissionListener implements RequestResultCallback {
  final PersonalEditActivity activity;

  PersonalEditPermissionListener(PersonalEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied(int requestCode) {
    switch (requestCode) {
      case 3001: {
        ToastUtils.showToast(activity,"申请照相机权限失败！");
      }
      break;
      case 3000: {
        ToastUtils.showToast(activity,"申请存储权限失败！");
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onGranted(int requestCode) {
    switch (requestCode) {
      case 3000: {
        //选择照片
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // Request code 100 sends the picked image back to the activity's result handling.
        activity.startActivityForResult(intent, 100);
      }
      break;
      default:
        break;
    }
  }
}
