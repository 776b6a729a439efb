package com.zendebex.health.activity.examination.total;

import com.scwang.smartrefresh.layout.a.j;

class TotalHistoryLoadMoreListener implements com.scwang.smartrefresh.layout.b.b_2
{
  final TotalExaminationHistoryReportActivity activity;

  TotalHistoryLoadMoreListener(TotalExaminationHistoryReportActivity activity)
  {
    this.activity = activity;
  }

  // Load-more: request the next page
  @Override
  public void b(j refreshLayout)
  {
    // Page and lists are left as they are, so the next page's results follow the current ones.
    activity.requestData();
  }
}
