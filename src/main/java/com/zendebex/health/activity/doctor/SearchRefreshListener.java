/*
 * Pull-to-refresh handler for the consultant search screen that reloads both the work-group list
 * and the user's own doctors.
 */
package com.zendebex.health.activity.doctor;

import com.zendebex.health.mvp.presenter.StudioPresenter;

class SearchRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final SearchHealthConsultantActivity activity;

    SearchRefreshListener(SearchHealthConsultantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Both cached lists and the adapter are cleared first, so no stale rows remain while the
        // searchWorkGroups call (no key, last argument "1") and getDoctorMine are pending.
        activity.mSearchDoctorList.clear();
        activity.mHotDoctorList.clear();
        activity.searchAdapter.clearItems();
        ((StudioPresenter) activity.mPresenter).searchWorkGroups(null, null, null, "1");
        ((StudioPresenter) activity.mPresenter).getDoctorMine();
    }
}
