/*
 * Pull-to-refresh callback that TextConsultationFragment.initData installs; each pull reissues the
 * list request through the fragment's presenter, and the fragment's showLoading holds the
 * finishRefresh call that ends the pull.
 */
package com.zendebex.health.activity.order;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class TextRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final TextConsultationFragment fragment;

    TextRefreshListener(TextConsultationFragment ref) {
        fragment = ref;
    }

    /**
     * Reloads with the same postMyServiceDetailList argument that lazyLoad and onActivityResult use.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((StudioPresenter) fragment.presenter).postMyServiceDetailList("20050000");
    }
}
