/*
 * Debounced click handler that behaves like the tap listener for the same activity: each accepted
 * click is passed on, view included, to MeasureBloodGlucoseTimeActivity.onViewClicked.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodGlucoseTimeViewClickListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseTimeActivity_ViewBinding binding;
    final MeasureBloodGlucoseTimeActivity target;

    BloodGlucoseTimeViewClickListener(MeasureBloodGlucoseTimeActivity_ViewBinding measureBloodGlucoseTimeActivity_ViewBinding, MeasureBloodGlucoseTimeActivity measureBloodGlucoseTimeActivity) {
        this.binding = measureBloodGlucoseTimeActivity_ViewBinding;
        this.target = measureBloodGlucoseTimeActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged so one activity method can serve several bound
        // views.
        this.target.onViewClicked(view);
    }
}
