package com.zendebex.health.activity.examination.total;

import com.scwang.smartrefresh.layout.a.j;

class TotalHistoryRefreshListener implements com.scwang.smartrefresh.layout.b.d_2
{
  final TotalExaminationHistoryReportActivity activity;

  TotalHistoryRefreshListener(TotalExaminationHistoryReportActivity activity)
  {
    this.activity = activity;
  }

  // Pull-to-refresh: restart paging and reload from the first page
  @Override
  public void a(j refreshLayout)
  {
    // Page, backing list and adapter are all reset before requestData, so the reload does not
    // append to rows already shown.
    activity.page = 0;
    activity.mTotalExamineDataList.clear();
    activity.examineTotalHistoryDataAdapter.clear();
    activity.requestData();
  }
}
