/*
 * Forwards debounced taps on a view of the ear temperature measuring screen to
 * MeasureEarTemperatureActivity.onViewClicked, which branches on the tapped view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 耳温顺序点击事件监听
 */
class EarTemperatureSecondClickListener extends DebouncingOnClickListener {
    final MeasureEarTemperatureActivity_ViewBinding binding;
    final MeasureEarTemperatureActivity activity;

    EarTemperatureSecondClickListener(MeasureEarTemperatureActivity_ViewBinding binding, MeasureEarTemperatureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for taps the ButterKnife base class lets through; the tapped View goes to the
     * activity unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
