/*
 * Forwards debounced taps on a view of the blood glucose time screen to
 * MeasureBloodGlucoseTimeActivity.onViewClicked, which handles the tapped view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖时间顺序点击事件监听
 */
class BloodGlucoseTimeSecondClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseTimeActivity_ViewBinding binding;
    final MeasureBloodGlucoseTimeActivity activity;

    BloodGlucoseTimeSecondClickListener(MeasureBloodGlucoseTimeActivity_ViewBinding binding, MeasureBloodGlucoseTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only through the base class's debounce check, so a tap landing before clicks are
     * re-enabled is dropped here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
