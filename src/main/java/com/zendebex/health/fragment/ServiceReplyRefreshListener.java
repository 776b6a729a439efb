package com.zendebex.health.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.d_2;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class ServiceReplyRefreshListener implements d_2 {

    final ServiceReplyFragment fragment;

    ServiceReplyRefreshListener(ServiceReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RefreshLayout refreshLayout) {
        // Without a work group, pull to refresh sends no request.
        if (fragment.workGroup != null) {
            ((StudioPresenter) fragment.presenter).getOrderPayUrl(fragment.workGroup.getWorkGroupID());
        }
    }
}
