/*
 * Resets the history activity's paging and empties both its data list and its adapter before
 * calling requestData, so refreshed results replace the old rows.
 */
package com.zendebex.health.activity.examination.total;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

class TotalHistoryRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener
{
  final TotalExaminationHistoryReportActivity activity;

  TotalHistoryRefreshListener(TotalExaminationHistoryReportActivity activity)
  {
    this.activity = activity;
  }

  // Pull-to-refresh: restart paging and reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout)
  {
    activity.page = 0;
    // mTotalExamineDataList is cleared in place, so it must already be non-null when a refresh
    // arrives.
    activity.mTotalExamineDataList.clear();
    activity.examineTotalHistoryDataAdapter.clear();
    activity.requestData();
  }
}
