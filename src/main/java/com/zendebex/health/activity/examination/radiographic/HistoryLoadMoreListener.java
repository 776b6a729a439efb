/*
 * Loads the next history page. The activity's page counter is advanced before the request, so each
 * load-more asks for the page after the last one, using the fixed code "200174" and the friend's
 * user ID.
 */
package com.zendebex.health.activity.examination.radiographic;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class HistoryLoadMoreListener implements OnLoadMoreListener {
  final RadioGraphicExaminationHistoryReportActivity activity;

  HistoryLoadMoreListener(
      RadioGraphicExaminationHistoryReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.page += 1;
    activity. mPresenter.submitExamineResult("200174",activity.mFriendUserID,activity.page);
  }
}
