/*
 * Loads the next page of another user's history when the list is pulled up. The activity's page
 * counter is advanced first, and then the presenter is asked for that page with code "200175" and
 * the friend's user ID.
 */
package com.zendebex.health.activity.examination.other;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OtherHistoryLoadMoreListener implements OnLoadMoreListener {

    final OtherExaminationHistoryReportActivity activity;

    OtherHistoryLoadMoreListener(OtherExaminationHistoryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.mPresenter.submitExamineResult("200175", activity.mFriendUserID, activity.page);
    }
}
