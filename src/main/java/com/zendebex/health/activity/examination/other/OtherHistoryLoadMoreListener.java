package com.zendebex.health.activity.examination.other;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Loads the next page whenever another page of this friend's history is requested.
 */
class OtherHistoryLoadMoreListener implements b_2 {

    final OtherExaminationHistoryReportActivity activity;

    OtherHistoryLoadMoreListener(OtherExaminationHistoryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j refreshLayout) {
        // The page is incremented before the request, so the presenter receives the next page
        // number.
        activity.page++;
        activity.mPresenter.submitExamineResult("200175", activity.mFriendUserID, activity.page);
    }
}
