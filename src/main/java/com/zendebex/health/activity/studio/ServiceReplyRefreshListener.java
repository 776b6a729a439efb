/*
 * Pull-to-refresh handler for the service detail screen that reloads the detail list for the same
 * sale and group.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.mvp.presenter.StudioPresenter;

class ServiceReplyRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final ServiceReplyDetailActivity activity;

    ServiceReplyRefreshListener(ServiceReplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // This passes null as the user ID for every user, whereas the activity's own loads pass
        // mUserId.
        if (null != activity.mServiceReplyBean) {
            ((StudioPresenter) activity.mPresenter).
                    getServiceDetailList(activity.mServiceReplyBean.getSaleID(), null,
                            activity.mGroupID);
        }
    }
}
