/*
 * Listener for a view that the report binding wires only for clicks, with no field; debounced
 * clicks reach the activity's onViewClicked, which switches on the view id.
 */
package com.zendebex.health.activity.examination.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickerConfirmClickListener extends DebouncingOnClickListener {
  final NormalExaminationReportActivity_ViewBinding binding;

  final NormalExaminationReportActivity activity;

  PickerConfirmClickListener(NormalExaminationReportActivity_ViewBinding binding,
      NormalExaminationReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
