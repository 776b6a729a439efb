/*
 * Routes a tap on a measurement item of the health trends list to the statistics screen for that
 * item's device type. It passes the device id, the item itself and the activity's mFriendUserID.
 * The item is taken from the activity's measureDataList, so the adapter's positions must match
 * that list.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.health.activity.statistics.BloodGlucoseStatisticsActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.health.activity.statistics.WeightBodyFatStatisticsActivity;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

/**
 * @Description: 健康趋势测量数据项点击事件
 */
class HealthTrendsMeasureItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final HealthTrendsActivity activity;

    HealthTrendsMeasureItemClickListener(HealthTrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A null or empty list means no data stands behind the tap, so the method returns before
        // get is called.
        if (activity.measureDataList == null || activity.measureDataList.isEmpty()) {
            return;
        }

        MeasureDataBean measureData = activity.measureDataList.get(position);
        // A null entry at that position is skipped rather than dereferenced.
        if (measureData == null) {
            return;
        }

        long deviceId = measureData.getDeviceID();
        long deviceType = measureData.getDeviceType();

        // Four device types are handled: 5001, 5002 and 5003 open their statistics screens at
        // once. 5013 first asks the activity for storage permission, and the screen opens only
        // after the grant. Any other type does nothing.
        if (deviceType == 5001L) {
            // 血压统计
            BloodPressureStatisticsActivity.start(activity.mContext, deviceId, measureData, activity.mFriendUserID);
        } else if (deviceType == 5002L) {
            // 体重体脂统计
            WeightBodyFatStatisticsActivity.start(activity.mContext, deviceId, measureData, activity.mFriendUserID);
        } else if (deviceType == 5003L) {
            // 血糖统计
            BloodGlucoseStatisticsActivity.start(activity.mContext, deviceId, measureData, activity.mFriendUserID);
        } else if (deviceType == 5013L) {
            // 智能手表统计，需先申请存储权限
            activity.requestStoragePermission(deviceId, measureData);
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
