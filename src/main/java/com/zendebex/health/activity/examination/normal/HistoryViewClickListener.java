/*
 * Relays clicks from the views bound by NormalExaminationHistoryReportActivity_ViewBinding to that
 * activity's onViewClicked; the ButterKnife base class discards rapid repeat clicks before doClick
 * runs.
 */
package com.zendebex.health.activity.examination.normal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryViewClickListener extends DebouncingOnClickListener {
  final NormalExaminationHistoryReportActivity_ViewBinding binding;

  final NormalExaminationHistoryReportActivity activity;

  HistoryViewClickListener(
      NormalExaminationHistoryReportActivity_ViewBinding binding,
      NormalExaminationHistoryReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
