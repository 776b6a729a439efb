/*
 * Pull-to-refresh for the history list. Both the activity's data list and its adapter are emptied,
 * the page counter goes back to 1, and page 1 is requested again with the same fixed code and
 * friend ID that load-more uses.
 */
package com.zendebex.health.activity.examination.radiographic;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class HistoryRefreshListener implements OnRefreshListener {
  final RadioGraphicExaminationHistoryReportActivity activity;

  HistoryRefreshListener(
      RadioGraphicExaminationHistoryReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.mProjectDataList.clear();
    activity.mExamineHistoryDataAdapter.clear();
    // Set to 0 and then advanced, so the request always asks for page 1, using the same +1 step as
    // load-more.
    activity.page = 0;
    activity.page += 1;
    activity.mPresenter.submitExamineResult("200174",activity.mFriendUserID,activity.page);
  }
}
