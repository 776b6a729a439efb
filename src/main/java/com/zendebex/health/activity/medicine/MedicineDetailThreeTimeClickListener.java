/*
 * Debounced click relay for the medicine-detail screen: accepted clicks go, with their view, to
 * MedicineDetailActivity.onViewClicked.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailThreeTimeClickListener extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailThreeTimeClickListener(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps never get here because the base class filters them first.
        activity.onViewClicked(view);
    }
}
