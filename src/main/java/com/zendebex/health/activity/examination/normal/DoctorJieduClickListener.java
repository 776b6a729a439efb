/*
 * Bound to tvDoctorJiedu by the report screen's view binding; clicks that pass the ButterKnife
 * debouncing base class go to the activity's onViewClicked, which acts on the view id.
 */
package com.zendebex.health.activity.examination.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorJieduClickListener extends DebouncingOnClickListener {
  final NormalExaminationReportActivity_ViewBinding binding;

  final NormalExaminationReportActivity activity;

  DoctorJieduClickListener(NormalExaminationReportActivity_ViewBinding binding,
      NormalExaminationReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
