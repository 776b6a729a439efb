/*
 * Restarts the questionnaire list from the first page on pull-to-refresh, emptying the stored list
 * and the adapter before the request.
 */
package com.zendebex.health.activity.report;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class QuestionnaireRefreshListener implements OnRefreshListener {
    final QuestionnaireListActivity activity;

    QuestionnaireRefreshListener(QuestionnaireListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set to 0 because requestData increments before requesting, which makes this request page
        // 1.
        activity.questionnairePage = 0;
        activity.businessQuestionnaireList.clear();
        activity.questionnaireAdapter.clear();
        activity.requestData();
    }
}
