/*
 * Forwards debounced taps on a blood glucose time screen view to
 * MeasureBloodGlucoseTimeActivity.onViewClicked, which branches on that view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖时间顺序点击事件监听
 */
class BloodGlucoseTimeThirdClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseTimeActivity_ViewBinding binding;
    final MeasureBloodGlucoseTimeActivity activity;

    BloodGlucoseTimeThirdClickListener(MeasureBloodGlucoseTimeActivity_ViewBinding binding, MeasureBloodGlucoseTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called once per accepted tap; taps before the base class re-enables clicks never get this
     * far.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
