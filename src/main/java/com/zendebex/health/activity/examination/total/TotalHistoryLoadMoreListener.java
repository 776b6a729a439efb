/*
 * Forwards the refresh layout's load-more gesture to the history activity's requestData, which
 * works from the activity's current page state; the layout argument is ignored.
 */
package com.zendebex.health.activity.examination.total;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

class TotalHistoryLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
{
  final TotalExaminationHistoryReportActivity activity;

  TotalHistoryLoadMoreListener(TotalExaminationHistoryReportActivity activity)
  {
    this.activity = activity;
  }

  // Load-more: request the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout)
  {
    activity.requestData();
  }
}
