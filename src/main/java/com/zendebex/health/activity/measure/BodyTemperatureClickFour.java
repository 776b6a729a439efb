/*
 * Debounced click handler for the body temperature screen: each click the Butter Knife base
 * accepts passes its view to MeasureBodyTemperatureActivity.onViewClicked.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyTemperatureClickFour extends DebouncingOnClickListener {
    final MeasureBodyTemperatureActivity_ViewBinding viewBinding;
    final MeasureBodyTemperatureActivity activity;

    BodyTemperatureClickFour(MeasureBodyTemperatureActivity_ViewBinding measureBodyTemperatureActivity_viewBinding, MeasureBodyTemperatureActivity measureBodyTemperatureActivity) {
        viewBinding = measureBodyTemperatureActivity_viewBinding;
        activity = measureBodyTemperatureActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded because the four numbered temperature listeners share this body
        // and differ only by the view they are attached to.
        activity.onViewClicked(view);
    }
}
