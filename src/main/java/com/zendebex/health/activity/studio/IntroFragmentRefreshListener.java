/*
 * Pull-to-refresh handler for the introduction fragment. When the fragment has a work group, it
 * re-runs the work group search with that group's ID, name and user ID and a null fourth argument.
 * With no work group it does nothing.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.mvp.presenter.StudioPresenter;

class IntroFragmentRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final BriefIntroductionFragment fragment;

    IntroFragmentRefreshListener(BriefIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (null != fragment.workGroup) {
            ((StudioPresenter) fragment.presenter)
                    .searchWorkGroups(fragment.workGroup.getWorkGroupID(),
                            fragment.workGroup.getWorkGroupName(),
                            fragment.workGroup.getUserID(), null);
        }
    }
}
