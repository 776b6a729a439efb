/*
 * Routes permission-request results for the smartwatch security fragment by request code: a grant
 * starts locating or opens the phone contacts screen, and a denial shows a failure tip for that
 * request.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.usercenter.MobileContactsActivity;
import com.zendebex.health.util.permission.RequestResultCallback;

class SmartWatchSecurityLocationPermissionListener implements RequestResultCallback {
  final SmartWatchSecurityFragment fragment;

  SmartWatchSecurityLocationPermissionListener( SmartWatchSecurityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGranted(int code) {
    // 102: location request, 2016: contacts request
    switch (code) {
      case 102:
        fragment.startLocation();
        break;
      case 2016:
        MobileContactsActivity.start(fragment.context);
        break;
    }
  }

  @Override
  public void onDenied(int code) {
    // Denials use the same two codes as grants, and any other code falls through with no tip.
    switch (code) {
      case 102:
        ToastUtils.showFailTip(fragment.context, "授权失败，无法定位当前位置！");
        break;
      case 2016:
        ToastUtils.showFailTip(fragment.context, "授权失败，无法读取手机通讯录！");
        break;
    }
  }
}
