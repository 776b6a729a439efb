/*
 * Routes permission-request results for the community fragment by request code: a grant starts the
 * device scan or the friend scan, and a denial may show a failure tip.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.util.permission.RequestResultCallback;

class CommunityCameraListener implements RequestResultCallback {
  final CommunityFragment fragment;

  CommunityCameraListener(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGranted(int code) {
    // 2000: camera request, 2001: friend scan request
    switch (code) {
      case 2000:
        fragment.startDeviceScan();
        break;
      case 2001:
        fragment.startFriendScan();
        break;
    }
  }

  @Override
  public void onDenied(int code) {
    // Only code 2000 reacts to a denial, so a denied 2001 shows no tip.
    switch (code) {
      case 2000:
        ToastUtils.showFailTip(fragment.context, "授权失败，无法打开相机！");
        break;
    }
  }
}
