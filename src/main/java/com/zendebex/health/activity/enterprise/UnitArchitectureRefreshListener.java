package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.presenter.CompanyPresenter;

/**
 * Reloads the unit architecture through the fragment's presenter. The presenter must be a
 * CompanyPresenter, or the cast throws.
 */
class UnitArchitectureRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
  final UnitArchitectureFragment fragment;

  UnitArchitectureRefreshListener(UnitArchitectureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    ((CompanyPresenter)this.fragment.presenter).loadUnitArchitecture();
  }
}
