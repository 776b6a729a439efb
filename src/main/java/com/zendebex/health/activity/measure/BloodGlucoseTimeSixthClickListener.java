/*
 * Forwards debounced taps on a blood glucose time screen view to
 * MeasureBloodGlucoseTimeActivity.onViewClicked, where the tapped view decides the outcome.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖时间顺序点击事件监听
 */
class BloodGlucoseTimeSixthClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseTimeActivity_ViewBinding binding;
    final MeasureBloodGlucoseTimeActivity activity;

    BloodGlucoseTimeSixthClickListener(MeasureBloodGlucoseTimeActivity_ViewBinding binding, MeasureBloodGlucoseTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this for accepted taps only, passing the same View the user
     * tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
