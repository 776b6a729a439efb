package com.zendebex.health.activity.order;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class PhoneRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final PhoneConsultationFragment fragment;

    PhoneRefreshListener(PhoneConsultationFragment ref) {
        fragment = ref;
    }

    /**
     * Reloads with the same postMyServiceDetailList argument as the other tabs. The cast needs fragment.presenter
     * to be a StudioPresenter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((StudioPresenter) fragment.presenter).postMyServiceDetailList("20050000");
    }
}
