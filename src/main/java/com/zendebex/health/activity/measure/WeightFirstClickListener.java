/*
 * Forwards debounced taps on a weight measuring screen view to
 * MeasureWeightActivity.onViewClicked, which decides what the tapped view does.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 体重顺序点击事件监听
 */
class WeightFirstClickListener extends DebouncingOnClickListener {
    final MeasureWeightActivity_ViewBinding binding;
    final MeasureWeightActivity activity;

    WeightFirstClickListener(MeasureWeightActivity_ViewBinding binding, MeasureWeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only for taps the debouncing base class accepts.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
