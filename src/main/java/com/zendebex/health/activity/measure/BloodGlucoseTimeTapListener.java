/*
 * Debounced click handler that forwards each accepted tap, with its view, to
 * MeasureBloodGlucoseTimeActivity.onViewClicked, so the activity picks the action by which view
 * was tapped.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodGlucoseTimeTapListener extends DebouncingOnClickListener {
    final MeasureBloodGlucoseTimeActivity_ViewBinding binding;
    final MeasureBloodGlucoseTimeActivity target;

    BloodGlucoseTimeTapListener(MeasureBloodGlucoseTimeActivity_ViewBinding measureBloodGlucoseTimeActivity_ViewBinding, MeasureBloodGlucoseTimeActivity measureBloodGlucoseTimeActivity) {
        this.binding = measureBloodGlucoseTimeActivity_ViewBinding;
        this.target = measureBloodGlucoseTimeActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters rapid repeat taps before doClick runs, so only debounced taps
        // reach the activity.
        this.target.onViewClicked(view);
    }
}
