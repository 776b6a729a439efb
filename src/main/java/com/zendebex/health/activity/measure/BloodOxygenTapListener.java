/*
 * Debounced click handler that forwards each accepted tap, with its view, to
 * MeasureBloodOxygenActivity.onViewClicked, where the view decides which action runs.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodOxygenTapListener extends DebouncingOnClickListener {
    final MeasureBloodOxygenActivity_ViewBinding binding;
    final MeasureBloodOxygenActivity target;

    BloodOxygenTapListener(MeasureBloodOxygenActivity_ViewBinding measureBloodOxygenActivity_ViewBinding, MeasureBloodOxygenActivity measureBloodOxygenActivity) {
        this.binding = measureBloodOxygenActivity_ViewBinding;
        this.target = measureBloodOxygenActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops rapid repeat taps before doClick is called.
        this.target.onViewClicked(view);
    }
}
