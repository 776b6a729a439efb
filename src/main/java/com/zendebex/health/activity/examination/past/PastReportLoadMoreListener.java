package com.zendebex.health.activity.examination.past;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class PastReportLoadMoreListener implements b_2 {

    final PastExaminationReportActivity activity;

    PastReportLoadMoreListener(PastExaminationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j refreshLayout) {
        // The page is incremented before the request, so each load-more asks for the following
        // page.
        activity.page++;
        activity.mPresenter.submitExamineResult("200176", activity.mFriendUserID, activity.page);
    }

}
