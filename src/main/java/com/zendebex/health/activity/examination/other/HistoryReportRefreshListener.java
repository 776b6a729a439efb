/*
 * Pull-to-refresh handler for another user's history list: it empties the accumulated rows and
 * adapter, resets the page counter, then requests the first page again.
 */
package com.zendebex.health.activity.examination.other;

import com.zendebex.health.mvp.presenter.ExaminePresenter;

class HistoryReportRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final OtherExaminationHistoryReportActivity activity;

    HistoryReportRefreshListener(OtherExaminationHistoryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.mProjectDataList.clear();
        activity.mExamineHistoryDataAdapter.clear();
        // Resetting to 0 and then incrementing leaves page at 1, the same first page initData
        // requests.
        activity.page = 0;

        activity.page++;
        ((ExaminePresenter) activity.mPresenter).submitExamineResult("200175", activity.mFriendUserID, activity.page);
    }
}
