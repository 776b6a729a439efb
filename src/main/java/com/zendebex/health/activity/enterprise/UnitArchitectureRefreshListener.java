/*
 * Pull-to-refresh listener that asks its fragment's presenter to reload the unit architecture
 * whenever the refresh layout is pulled.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.presenter.CompanyPresenter;

class UnitArchitectureRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
  final UnitArchitectureFragment fragment;

  UnitArchitectureRefreshListener(UnitArchitectureFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The presenter field is cast to CompanyPresenter, so any other presenter type makes the refresh
   * throw ClassCastException.
   */
  @Override
  public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    ((CompanyPresenter)this.fragment.presenter).loadUnitArchitecture();
  }
}
