/*
 * Debounced click handler that passes each accepted click, view included, to
 * MeasureBloodOxygenActivity.onViewClicked, like the tap listener for the same activity.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodOxygenViewClickListener extends DebouncingOnClickListener {
    final MeasureBloodOxygenActivity_ViewBinding binding;
    final MeasureBloodOxygenActivity target;

    BloodOxygenViewClickListener(MeasureBloodOxygenActivity_ViewBinding measureBloodOxygenActivity_ViewBinding, MeasureBloodOxygenActivity measureBloodOxygenActivity) {
        this.binding = measureBloodOxygenActivity_ViewBinding;
        this.target = measureBloodOxygenActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded so one activity method can serve several bound views.
        this.target.onViewClicked(view);
    }
}
