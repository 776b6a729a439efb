package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 健康趋势顺序点击事件监听
 */
class HealthTrendsSecondClickListener extends DebouncingOnClickListener {
    final HealthTrendsActivity_ViewBinding binding;
    final HealthTrendsActivity activity;

    HealthTrendsSecondClickListener(HealthTrendsActivity_ViewBinding binding, HealthTrendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced click. The view is forwarded unchanged to onViewClicked, which chooses the action.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
