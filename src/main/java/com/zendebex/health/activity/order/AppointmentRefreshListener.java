package com.zendebex.health.activity.order;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class AppointmentRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final AppointmentConsultationFragment fragment;

    AppointmentRefreshListener(AppointmentConsultationFragment ref) {
        fragment = ref;
    }

    /**
     * Reloads with the same postMyServiceDetailList argument as the other tabs. The cast throws unless
     * fragment.presenter is a StudioPresenter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((StudioPresenter) fragment.presenter).postMyServiceDetailList("20050000");
    }
}
