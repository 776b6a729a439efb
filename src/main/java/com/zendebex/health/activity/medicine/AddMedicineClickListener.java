/*
 * Forwards a debounced click on a bound view of AddMedicineActivity to its parameterless
 * onViewClicked, so the clicked view itself is never passed on.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMedicineClickListener extends DebouncingOnClickListener {
  final AddMedicineActivity_ViewBinding binding;
	final AddMedicineActivity activity;

  AddMedicineClickListener(AddMedicineActivity_ViewBinding binding, AddMedicineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
