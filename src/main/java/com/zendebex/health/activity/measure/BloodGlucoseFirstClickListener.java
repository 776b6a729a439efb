/*
 * Forwards debounced taps on a view of the blood glucose measuring screen to
 * MeasureBloodGlucoseActivity.onViewClicked, which decides what that view does.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖顺序点击事件监听
 */
class BloodGlucoseFirstClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseActivity_ViewBinding binding;
    final MeasureBloodGlucoseActivity activity;

    BloodGlucoseFirstClickListener(MeasureBloodGlucoseActivity_ViewBinding binding, MeasureBloodGlucoseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class calls this only for a tap it lets through, so a tap arriving before
     * it re-enables clicks never reaches the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
