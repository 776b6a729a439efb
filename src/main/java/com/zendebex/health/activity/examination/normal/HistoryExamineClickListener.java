/*
 * Bound to tvHistoryExamine by the report screen's view binding; debounced clicks are passed to
 * the activity's onViewClicked, whose switch on the view id decides what happens.
 */
package com.zendebex.health.activity.examination.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryExamineClickListener extends DebouncingOnClickListener {
  final NormalExaminationReportActivity_ViewBinding binding;

  final NormalExaminationReportActivity activity;

  HistoryExamineClickListener(NormalExaminationReportActivity_ViewBinding binding,
      NormalExaminationReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
