/*
 * Forwards debounced clicks on a medicine-detail view to MedicineDetailActivity.onViewClicked.
 * Repeat taps that come in too quickly are filtered by the base class.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailClickListener9 extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailClickListener9(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged.
        activity.onViewClicked(view);
    }
}
