/*
 * Turns the result of a runtime permission request into HomeFragment's next step, chosen by
 * request code. On grant it starts a device or login scan, opens the picture selector, or opens
 * smart-watch statistics. On denial it shows a failure message for some codes.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.util.PictureSelectorHelper;
import com.zendebex.health.util.permission.RequestResultCallback;

class HomePermissionCallback implements RequestResultCallback {
    final HomeFragment fragment;

    HomePermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(int requestCode) {
        // Request codes not listed are ignored on grant.
        switch (requestCode) {
            case 2000:
                fragment.startDeviceScan();
                break;
            case 2001:
                fragment.startLoginScan();
                break;
            case 3000:
                PictureSelectorHelper.openPictureSelector(fragment.activity);
                break;
            case 0:
                // The selected device id and pending measure are read when the grant arrives, so
                // the values the fragment holds at that moment are used.
                SmartWatchStatisticsActivity.start(fragment.context, fragment.selectedDeviceId,
                        fragment.pendingMeasure);
                break;
        }
    }

    @Override
    public void onDenied(int requestCode) {
        // Code 2001 has no denial branch, so nothing is shown; codes 0 and 3000 share one toast.
        switch (requestCode) {
            case 2000:
                ToastUtils.showFailTip(fragment.context, "授权失败，无法打开相机！");
                break;
            case 0:
            case 3000:
                ToastUtils.showToast(fragment.context, "申请存储权限失败！");
                break;
        }
    }
}
