/*
 * Reloads the past records from the start on pull-to-refresh. The activity's row list and the
 * adapter are both cleared, the page counter is reset to 0 and then advanced to 1, and page 1 is
 * requested with the same code as initData.
 */
package com.zendebex.health.activity.examination.past;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class PastReportRefreshListener implements OnRefreshListener {

    final PastExaminationReportActivity activity;

    PastReportRefreshListener(PastExaminationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.mProjectDataList.clear();
        activity.mExamineHistoryDataAdapter.clear();
        activity.page = 0;
        activity.page++;
        activity.mPresenter.submitExamineResult("200176", activity.mFriendUserID, activity.page);
    }

}
