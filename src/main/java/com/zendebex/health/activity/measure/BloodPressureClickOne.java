/*
 * Debounced click handler for the blood pressure screen: each click the Butter Knife base accepts
 * hands the clicked view to MeasureBloodPressureActivity.onViewClicked.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodPressureClickOne extends DebouncingOnClickListener {
    final MeasureBloodPressureActivity_ViewBinding viewBinding;
    final MeasureBloodPressureActivity activity;

    BloodPressureClickOne(MeasureBloodPressureActivity_ViewBinding measureBloodPressureActivity_viewBinding, MeasureBloodPressureActivity measureBloodPressureActivity) {
        viewBinding = measureBloodPressureActivity_viewBinding;
        activity = measureBloodPressureActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through because the numbered sibling listeners call this same
        // activity method with their own views.
        activity.onViewClicked(view);
    }
}
