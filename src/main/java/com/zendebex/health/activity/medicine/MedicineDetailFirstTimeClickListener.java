/*
 * Forwards a click to the medicine-detail activity's onViewClicked with the clicked view. The
 * Butter Knife debouncing parent drops repeat taps in quick succession.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailFirstTimeClickListener extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailFirstTimeClickListener(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves every listener of this kind.
        activity.onViewClicked(view);
    }
}
