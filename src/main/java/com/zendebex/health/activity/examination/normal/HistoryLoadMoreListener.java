/*
 * Load-more handler for the history screen's refresh layout: it advances the activity's page
 * counter and requests that page with the fixed code and mFriendUserID.
 */
package com.zendebex.health.activity.examination.normal;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zendebex.health.mvp.presenter.ExaminePresenter;

final class HistoryLoadMoreListener implements OnLoadMoreListener {
  final NormalExaminationHistoryReportActivity activity;

  HistoryLoadMoreListener(NormalExaminationHistoryReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Incremented before the request, so after page 1 has loaded the next load-more asks for page
    // 2.
    activity.page++;
    ((ExaminePresenter)activity.mPresenter).submitExamineResult("200172", activity.mFriendUserID, activity.page);
  }
}
