/*
 * Pull-to-refresh handler for the history screen: it empties the activity's data list and its
 * adapter, then requests the first page again for mFriendUserID.
 */
package com.zendebex.health.activity.examination.normal;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.health.mvp.presenter.ExaminePresenter;

final class HistoryRefreshListener implements OnRefreshListener {
  final NormalExaminationHistoryReportActivity activity;

  HistoryRefreshListener(NormalExaminationHistoryReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.mProjectDataList.clear();
    activity.mExamineHistoryDataAdapter.clear();
    // Reset to 0 and then incremented, so a refresh always asks for page 1 and the following
    // load-more continues from page 2.
    activity.page = 0;
    activity.page++;
    ((ExaminePresenter)activity.mPresenter).submitExamineResult("200172", activity.mFriendUserID, activity.page);
  }
}
