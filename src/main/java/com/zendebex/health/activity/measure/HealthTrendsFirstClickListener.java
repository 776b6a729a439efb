/*
 * Forwards debounced taps on a health trends screen view to HealthTrendsActivity.onViewClicked,
 * which decides what the tapped view does.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 健康趋势顺序点击事件监听
 */
class HealthTrendsFirstClickListener extends DebouncingOnClickListener {
    final HealthTrendsActivity_ViewBinding binding;
    final HealthTrendsActivity activity;

    HealthTrendsFirstClickListener(HealthTrendsActivity_ViewBinding binding, HealthTrendsActivity activity) {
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
