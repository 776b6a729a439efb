/*
 * Passes clicks on a medicine-detail view to the activity's onViewClicked, once the debouncing
 * base class has dropped rapid repeats.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailTimesRightClickListener extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailTimesRightClickListener(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view reaches the shared handler unchanged.
        activity.onViewClicked(view);
    }
}
