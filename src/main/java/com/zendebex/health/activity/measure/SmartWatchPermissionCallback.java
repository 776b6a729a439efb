/*
 * Opens smart watch statistics once the requested permissions are granted. It uses the device id
 * and measurement captured when the callback was created, together with the activity's
 * mFriendUserID as it stands at grant time.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.util.permission.PermissionCallback;

/**
 * @Description: 智能手表权限请求回调
 */
class SmartWatchPermissionCallback implements PermissionCallback {
    final HealthTrendsActivity activity;
    /**
     * Captured at construction, so each permission request carries the values of the item that
     * triggered it.
     */
    final long deviceId;
    final MeasureDataBean measureData;

    SmartWatchPermissionCallback(HealthTrendsActivity activity, long deviceId, MeasureDataBean measureData) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.measureData = measureData;
    }

    @Override
    public void onGranted(String[] permissions) {
        SmartWatchStatisticsActivity.start(activity.mContext, deviceId, measureData, activity.mFriendUserID);
    }

    /**
     * A denial does nothing here: no message is shown and no screen opens.
     */
    @Override
    public void onDenied(String[] permissions) {

    }
}
