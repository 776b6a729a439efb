/*
 * Routes the result of a runtime permission request back to BindedDevicesActivity: a grant starts
 * scanning and a denial shows a failure toast.
 */
package com.zendebex.health.activity.device;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.util.permission.RequestResultCallback;

class CameraPermissionListener implements RequestResultCallback {
    final BindedDevicesActivity activity;

    CameraPermissionListener(BindedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override // com.zendebex.health.util.permission.RequestResultCallback
    public void onGranted(int requestCode) {
        // 2000 is the camera permission request
        if (requestCode == 2000) {
            this.activity.scan();
        }
    }

    @Override // com.zendebex.health.util.permission.RequestResultCallback
    public void onDenied(int requestCode) {
        // Both callbacks check the same request code, so results for any other request pass
        // through without effect.
        if (requestCode == 2000) {
            ToastUtils.showFailTip(this.activity.mContext, "授权失败，无法打开相机！");
        }
    }
}
