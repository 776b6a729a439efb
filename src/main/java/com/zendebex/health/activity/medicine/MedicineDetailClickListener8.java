/*
 * Debounced click listener that hands each accepted click, with its view, to the activity's shared
 * onViewClicked handler. It keeps the binding next to the activity.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailClickListener8 extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailClickListener8(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler decides what the click does.
        activity.onViewClicked(view);
    }
}
