/*
 * Hands debounced clicks, together with their view, to MedicineDetailActivity.onViewClicked. It
 * stores both the view binding and the activity it was built with.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailSecondTimeClickListener extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailSecondTimeClickListener(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed on so the activity receives it as-is.
        activity.onViewClicked(view);
    }
}
