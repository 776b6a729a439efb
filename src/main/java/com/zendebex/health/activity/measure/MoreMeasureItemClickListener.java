/*
 * Passes the tapped grid position from MeasureTypeAdapter straight to
 * MoreMeasureActivity.goToActivity, which picks the measuring screen.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.health.activity.measure.adapter.MeasureTypeAdapter;

/**
 * @Description: 更多测量列表项点击监听
 */
class MoreMeasureItemClickListener implements MeasureTypeAdapter.OnItemClickListener {
    final MoreMeasureActivity activity;

    MoreMeasureItemClickListener(MoreMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.goToActivity(position);
    }
}
