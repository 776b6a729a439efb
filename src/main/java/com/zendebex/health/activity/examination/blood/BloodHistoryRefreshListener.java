/*
 * On pull-down, empties the activity's rows and its adapter, then restarts paging. page is reset
 * to 0 and raised to 1, so the presenter is asked again for the first page with code "200173".
 */
package com.zendebex.health.activity.examination.blood;

/**
 * 刷新监听器
 */
class BloodHistoryRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final BloodExaminationHistoryReportActivity activity;

    BloodHistoryRefreshListener(BloodExaminationHistoryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.mProjectDataList.clear();
        activity.mExamineHistoryDataAdapter.clear();
        activity.page = 0;

        // 更新数据
        activity.page = activity.page + 1;
        activity.mPresenter.submitExamineResult("200173", activity.mFriendUserID, activity.page);
    }
}
