package com.zendebex.health.activity.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class TextRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {

    final TextConsultationFragment fragment;

    TextRefreshListener(TextConsultationFragment ref) {
        fragment = ref;
    }

    /**
     * Reloads with the same payOrder argument that lazyLoad and onActivityResult use.
     */
    @Override
    public void a(RefreshLayout refreshLayout) {
        ((StudioPresenter) fragment.presenter).payOrder("20050000");
    }
}
