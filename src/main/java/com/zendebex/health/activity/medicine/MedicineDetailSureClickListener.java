/*
 * Sends each click that survives Butter Knife's debounce to the activity's onViewClicked, passing
 * the view that was tapped.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDetailSureClickListener extends DebouncingOnClickListener {
    final MedicineDetailActivity_ViewBinding binding;
    final MedicineDetailActivity activity;

    MedicineDetailSureClickListener(MedicineDetailActivity_ViewBinding binding, MedicineDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All the decision making happens in the activity.
        activity.onViewClicked(view);
    }
}
