package com.zendebex.health.activity.enterprise;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

/**
 * Its callback reloads the org list through the fragment's presenter. The layout argument is
 * ignored.
 */
class EquipmentMonitorRefreshListener implements d_2 {

    final EquipmentMonitorFragment fragment;

    EquipmentMonitorRefreshListener(EquipmentMonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshLayout) {
        ((CompanyPresenter) fragment.presenter).postCompanyOrgList();
    }
}
