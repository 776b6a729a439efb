/*
 * Forwards debounced taps on a weight measuring screen view to
 * MeasureWeightActivity.onViewClicked, which branches on that view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 体重顺序点击事件监听
 */
class WeightSecondClickListener extends DebouncingOnClickListener {
    final MeasureWeightActivity_ViewBinding binding;
    final MeasureWeightActivity activity;

    WeightSecondClickListener(MeasureWeightActivity_ViewBinding binding, MeasureWeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this once per accepted tap and drops quick repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
