/*
 * Forwards debounced taps on a blood glucose time screen view to
 * MeasureBloodGlucoseTimeActivity.onViewClicked, which chooses the action from the tapped view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖时间顺序点击事件监听
 */
class BloodGlucoseTimeFourthClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseTimeActivity_ViewBinding binding;
    final MeasureBloodGlucoseTimeActivity activity;

    BloodGlucoseTimeFourthClickListener(MeasureBloodGlucoseTimeActivity_ViewBinding binding, MeasureBloodGlucoseTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the debouncing base class once per accepted tap; the tapped View is passed to the
     * activity unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
