package com.zendebex.health.activity.studio;

import com.zendebex.health.mvp.presenter.StudioPresenter;

/**
 * Pull-to-refresh handler for the reply detail screen. It reloads the orders for the current sale
 * and group.
 */
class ServiceReplyRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final ServiceReplyDetailActivity activity;

    ServiceReplyRefreshListener(ServiceReplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Does nothing when the screen was opened without a reply bean.
        if (null != activity.mServiceReplyBean) {
            ((StudioPresenter) activity.mPresenter).
                    submitOrder(activity.mServiceReplyBean.getSaleID(), null,
                            activity.mGroupID);
        }
    }
}
