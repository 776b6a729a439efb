/*
 * On pull-up, advances the activity's page counter and asks the presenter for that page with the
 * code "200173" and the family user ID. For example, page 2 becomes 3.
 */
package com.zendebex.health.activity.examination.blood;

/**
 * 上拉加载监听器
 */
class BloodHistoryLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    final BloodExaminationHistoryReportActivity activity;

    BloodHistoryLoadMoreListener(BloodExaminationHistoryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.page += 1;
        activity.mPresenter.submitExamineResult("200173", activity.mFriendUserID, activity.page);
    }
}
