/*
 * Loads the next page of past records when the list is pulled up. The activity's shared page
 * counter is advanced first, and then page is requested with code "200176" and the friend's user
 * ID.
 */
package com.zendebex.health.activity.examination.past;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class PastReportLoadMoreListener implements OnLoadMoreListener {

    final PastExaminationReportActivity activity;

    PastReportLoadMoreListener(PastExaminationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.mPresenter.submitExamineResult("200176", activity.mFriendUserID, activity.page);
    }

}
