package com.zendebex.health.activity.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class VoiveRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {

    final VoiveConsultationFragment fragment;

    VoiveRefreshListener(VoiveConsultationFragment ref) {
        fragment = ref;
    }

    /**
     * This is the only place that loads the voice list, because VoiveConsultationFragment.lazyLoad
     * makes no request.
     */
    @Override
    public void a(RefreshLayout refreshLayout) {
        ((StudioPresenter) fragment.presenter).payOrder("20050000");
    }
}
