package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 健康趋势顺序点击事件监听
 */
class HealthTrendsThirdClickListener extends DebouncingOnClickListener {
    final HealthTrendsActivity_ViewBinding binding;
    final HealthTrendsActivity activity;

    HealthTrendsThirdClickListener(HealthTrendsActivity_ViewBinding binding, HealthTrendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced, dropping repeat taps. The click is handed to onViewClicked for handling by view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
