/*
 * Pull-to-refresh callback installed by VoiveConsultationFragment.initData; each pull sends the
 * list request again through the fragment's presenter, and the fragment's showLoading holds the
 * finishRefresh call that ends the pull.
 */
package com.zendebex.health.activity.order;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class VoiveRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final VoiveConsultationFragment fragment;

    VoiveRefreshListener(VoiveConsultationFragment ref) {
        fragment = ref;
    }

    /**
     * Reloads with the same postMyServiceDetailList argument as VoiveConsultationFragment.lazyLoad.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((StudioPresenter) fragment.presenter).postMyServiceDetailList("20050000");
    }
}
