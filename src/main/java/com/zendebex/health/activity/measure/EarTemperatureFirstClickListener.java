/*
 * Forwards debounced taps on an ear temperature measuring screen view to
 * MeasureEarTemperatureActivity.onViewClicked, which decides what the tapped view does.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 耳温顺序点击事件监听
 */
class EarTemperatureFirstClickListener extends DebouncingOnClickListener {
    final MeasureEarTemperatureActivity_ViewBinding binding;
    final MeasureEarTemperatureActivity activity;

    EarTemperatureFirstClickListener(MeasureEarTemperatureActivity_ViewBinding binding, MeasureEarTemperatureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this only for taps it accepts, so rapid repeats are dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
