/*
 * Debounced click listener that the history report binding attaches to a view. Each click that
 * passes ButterKnife's debounce reaches the activity's onViewClicked unchanged, with the clicked
 * view as its argument.
 */
package com.zendebex.health.activity.examination.total;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotalHistoryReportClickListener extends DebouncingOnClickListener
{
  final TotalExaminationHistoryReportActivity_ViewBinding binding;
  final TotalExaminationHistoryReportActivity activity;

  TotalHistoryReportClickListener(TotalExaminationHistoryReportActivity_ViewBinding binding, TotalExaminationHistoryReportActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0)
  {
    activity.onViewClicked(p0);
  }
}
