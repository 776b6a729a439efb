/*
 * Handles the outcome of the storage permission request made by the health trends screen. A denial
 * shows a toast, and a grant opens the smart watch statistics screen.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.util.permission.RequestResultCallback;

/**
 * @Description: 权限请求结果返回
 */
class HealthTrendsPermissionResultListener implements RequestResultCallback {
    final HealthTrendsActivity activity;

    HealthTrendsPermissionResultListener(HealthTrendsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only result code 0 is acted on; any other code is ignored with no feedback.
     */
    @Override
    public void onDenied(int requestResult) {
        if (requestResult == 0) {
            ToastUtils.showToast(activity.mContext, "申请存储权限失败！");
        }
    }

    /**
     * Reads smartWatchDeviceID and smartWatchMeasureDataBean from the activity when the grant
     * arrives, so both must be set before the request is made.
     */
    @Override
    public void onGranted(int requestResult) {
        if (requestResult == 0) {
            SmartWatchStatisticsActivity.start(activity.mContext, activity.smartWatchDeviceID, activity.smartWatchMeasureDataBean, activity.mFriendUserID);
        }
    }
}
