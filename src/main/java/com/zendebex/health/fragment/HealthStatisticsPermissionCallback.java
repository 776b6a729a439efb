/*
 * Permission result callback that, once granted, opens SmartWatchStatisticsActivity with the
 * fragment's context and the time and measurement given at construction. A denial does nothing, so
 * the activity is not opened.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.util.permission.PermissionCallback;

class HealthStatisticsPermissionCallback implements PermissionCallback {
    final HealthFragment healthFragment;
    /**
     * Fixed at construction, so the activity opens with the time chosen when the permission was
     * requested.
     */
    final long timeMillis;
    final MeasureDataBean measureData;

    HealthStatisticsPermissionCallback(HealthFragment healthFragment, long timeMillis, MeasureDataBean measureData) {
        this.healthFragment = healthFragment;
        this.timeMillis = timeMillis;
        this.measureData = measureData;
    }

    @Override
    public void onGranted(String[] permissions) {
        SmartWatchStatisticsActivity.start(healthFragment.context, timeMillis, measureData);
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}
