/*
 * Pull-to-refresh handler for EquipmentMonitorFragment: each refresh casts the fragment's
 * presenter to CompanyPresenter and asks it to reload the company organisation list, leaving the
 * layout argument untouched.
 */
package com.zendebex.health.activity.enterprise;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

class EquipmentMonitorRefreshListener implements OnRefreshListener {

    final EquipmentMonitorFragment fragment;

    EquipmentMonitorRefreshListener(EquipmentMonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((CompanyPresenter) fragment.presenter).postCompanyOrgList();
    }
}
