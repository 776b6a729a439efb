/*
 * Forwards debounced taps on a blood glucose measuring screen view to
 * MeasureBloodGlucoseActivity.onViewClicked, which branches on the tapped view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖顺序点击事件监听
 */
class BloodGlucoseSecondClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseActivity_ViewBinding binding;
    final MeasureBloodGlucoseActivity activity;

    BloodGlucoseSecondClickListener(MeasureBloodGlucoseActivity_ViewBinding binding, MeasureBloodGlucoseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only for taps the debouncing base class accepts; the activity sees the same View
     * that was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
