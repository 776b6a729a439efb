package com.zendebex.health.activity.order;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class VoiveRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final VoiveConsultationFragment fragment;

    VoiveRefreshListener(VoiveConsultationFragment ref) {
        fragment = ref;
    }

    /**
     * This is the only place that loads the voice list, because VoiveConsultationFragment.lazyLoad
     * makes no request.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((StudioPresenter) fragment.presenter).payOrder("20050000");
    }
}
