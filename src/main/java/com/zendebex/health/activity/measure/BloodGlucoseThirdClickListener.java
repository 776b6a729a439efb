/*
 * Forwards debounced taps on a blood glucose measuring screen view to
 * MeasureBloodGlucoseActivity.onViewClicked, where the tapped view selects the action.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖顺序点击事件监听
 */
class BloodGlucoseThirdClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseActivity_ViewBinding binding;
    final MeasureBloodGlucoseActivity activity;

    BloodGlucoseThirdClickListener(MeasureBloodGlucoseActivity_ViewBinding binding, MeasureBloodGlucoseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this once per accepted tap and drops taps that come before
     * it re-enables clicks.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
