/*
 * Forwards debounced taps on a view of the blood glucose time screen to
 * MeasureBloodGlucoseTimeActivity.onViewClicked, which decides what the tapped view does.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 血糖时间顺序点击事件监听
 */
class BloodGlucoseTimeFifthClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseTimeActivity_ViewBinding binding;
    final MeasureBloodGlucoseTimeActivity activity;

    BloodGlucoseTimeFifthClickListener(MeasureBloodGlucoseTimeActivity_ViewBinding binding, MeasureBloodGlucoseTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for taps the ButterKnife base class accepts, so quick repeated taps cannot start
     * the activity's action twice at once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
