/*
 * Opens the medication record screen for a tapped item of the health trends medication list,
 * carrying the activity's mFriendUserID.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.health.activity.medicine.MedicationRecordActivity;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

/**
 * @Description: 健康趋势服药记录点击事件
 */
class HealthTrendsMedicationItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final HealthTrendsActivity activity;

    HealthTrendsMedicationItemClickListener(HealthTrendsActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes position + 1, so the first item at position 0 reaches MedicationRecordActivity as 1.
     */
    @Override
    public void onItemClick(int position) {
        MedicationRecordActivity.start(activity.mContext, position + 1, activity.mFriendUserID);
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
