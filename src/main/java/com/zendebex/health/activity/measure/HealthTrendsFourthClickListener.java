/*
 * Forwards debounced taps on a health trends screen view to HealthTrendsActivity.onViewClicked,
 * which branches on that view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 健康趋势顺序点击事件监听
 */
class HealthTrendsFourthClickListener extends DebouncingOnClickListener {
    final HealthTrendsActivity_ViewBinding binding;
    final HealthTrendsActivity activity;

    HealthTrendsFourthClickListener(HealthTrendsActivity_ViewBinding binding, HealthTrendsActivity activity) {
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
