/*
 * Forwards debounced taps on a weight measuring screen view to
 * MeasureWeightActivity.onViewClicked, where the tapped view picks the action.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 体重顺序点击事件监听
 */
class WeightThirdClickListener extends DebouncingOnClickListener {
    final MeasureWeightActivity_ViewBinding binding;
    final MeasureWeightActivity activity;

    WeightThirdClickListener(MeasureWeightActivity_ViewBinding binding, MeasureWeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for taps the ButterKnife base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
