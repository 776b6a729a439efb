/*
 * Debounced click handler for the ear temperature screen: once Butter Knife's base accepts a
 * click, the clicked view is passed to MeasureEarTemperatureActivity.onViewClicked.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarTemperatureClickListener extends DebouncingOnClickListener {
    final MeasureEarTemperatureActivity_ViewBinding viewBinding;
    final MeasureEarTemperatureActivity activity;

    EarTemperatureClickListener(MeasureEarTemperatureActivity_ViewBinding measureEarTemperatureActivity_viewBinding, MeasureEarTemperatureActivity measureEarTemperatureActivity) {
        viewBinding = measureEarTemperatureActivity_viewBinding;
        activity = measureEarTemperatureActivity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view lets the activity method serve whichever bound view this listener is
        // attached to.
        activity.onViewClicked(view);
    }
}
