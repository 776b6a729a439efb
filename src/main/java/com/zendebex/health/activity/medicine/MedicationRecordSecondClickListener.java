/*
 * Sends a debounced click on another bound view to MedicationRecordActivity.onViewClicked along
 * with that view, the same route the other click listeners of that activity use.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicationRecordSecondClickListener extends DebouncingOnClickListener {
  final MedicationRecordActivity_ViewBinding binding;
	final MedicationRecordActivity activity;

	MedicationRecordSecondClickListener(MedicationRecordActivity_ViewBinding binding,
      MedicationRecordActivity activity) {
    this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
    activity.onViewClicked(p0);
	}
}
