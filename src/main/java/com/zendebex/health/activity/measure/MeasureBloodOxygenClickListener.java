/*
 * Debounced click handler for the blood oxygen screen: once Butter Knife's base accepts a click,
 * the clicked view is passed to MeasureBloodOxygenActivity.onViewClicked.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeasureBloodOxygenClickListener extends DebouncingOnClickListener {
    final MeasureBloodOxygenActivity_ViewBinding viewBinding;
    final MeasureBloodOxygenActivity activity;

    MeasureBloodOxygenClickListener(MeasureBloodOxygenActivity_ViewBinding measureBloodOxygenActivity_viewBinding,
                                    MeasureBloodOxygenActivity measureBloodOxygenActivity) {
        viewBinding = measureBloodOxygenActivity_viewBinding;
        activity = measureBloodOxygenActivity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the activity method serve whichever bound view this listener sits
        // on.
        activity.onViewClicked(view);
    }
}
