/*
 * Relays a click to MedicineDetailActivity.onViewClicked and passes the clicked view along. The
 * Butter Knife base class drops rapid repeat clicks before doClick runs.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailCancelClickListener extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailCancelClickListener(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debounce reach this line.
        activity.onViewClicked(view);
    }
}
