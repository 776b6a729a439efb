/*
 * Passes a debounced click to MedicationRecordActivity.onViewClicked together with the clicked
 * view, so that one handler receives the view and can serve several bound views.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicationRecordClickListener extends DebouncingOnClickListener {
  final MedicationRecordActivity_ViewBinding binding;
	final MedicationRecordActivity activity;

	MedicationRecordClickListener(MedicationRecordActivity_ViewBinding binding,
      MedicationRecordActivity activity) {
    this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
    activity.onViewClicked(p0);
	}
}
