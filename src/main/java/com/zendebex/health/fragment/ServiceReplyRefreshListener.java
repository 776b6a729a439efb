/*
 * Reloads the service reply list for the fragment's current work group when the user pulls to
 * refresh.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class ServiceReplyRefreshListener implements OnRefreshListener {

    final ServiceReplyFragment fragment;

    ServiceReplyRefreshListener(ServiceReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a work group no request is made; the cast expects the fragment's presenter to be
        // a StudioPresenter.
        if (fragment.workGroup != null) {
            ((StudioPresenter) fragment.presenter).getServiceReplyList(fragment.workGroup.getWorkGroupID());
        }
    }
}
