/*
 * Asks for the next page of the questionnaire list each time the refresh layout reports a
 * load-more gesture; requestData advances the page counter itself.
 */
package com.zendebex.health.activity.report;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class QuestionnaireLoadMoreListener implements OnLoadMoreListener {
    final QuestionnaireListActivity activity;

    QuestionnaireLoadMoreListener(QuestionnaireListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.requestData();
    }
}
