/*
 * Debounced click listener installed by TotalExaminationReportActivity_ViewBinding on the
 * history-examine view. Each click that passes ButterKnife's debounce is passed to the activity's
 * onViewClicked, together with the clicked view.
 */
package com.zendebex.health.activity.examination.total;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotalReportClickListener extends DebouncingOnClickListener
{
  final TotalExaminationReportActivity_ViewBinding binding;
  final TotalExaminationReportActivity activity;

  TotalReportClickListener(TotalExaminationReportActivity_ViewBinding binding, TotalExaminationReportActivity activity)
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
