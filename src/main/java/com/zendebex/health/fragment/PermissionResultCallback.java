package com.zendebex.health.fragment;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.util.permission.RequestResultCallback;

/**
 * The health tab's permission results: 2000 scans a device's code, 2001 a friend's code, 0 opens
 * the watch statistics kept for export. As on the home tab, a denied 2001 shows no message.
 */
class PermissionResultCallback implements RequestResultCallback {
    final HealthFragment fragment;

    PermissionResultCallback(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(int requestCode) {
        switch (requestCode) {
            case 2000:
                fragment.startScanForDevice();
                break;
            case 2001:
                fragment.startScanForLogin();
                break;
            case 0:
                SmartWatchStatisticsActivity.start(fragment.context, fragment.exportDeviceId, fragment.exportMeasure);
                break;
        }
    }

    @Override
    public void onDenied(int requestCode) {
        switch (requestCode) {
            case 2000:
                ToastUtils.showFailTip(fragment.context, "授权失败，无法打开相机！");
                break;
            case 0:
                ToastUtils.showToast(fragment.context, "申请存储权限失败！");
                break;
        }
    }
}
