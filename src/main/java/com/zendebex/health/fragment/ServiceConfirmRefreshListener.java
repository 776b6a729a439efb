package com.zendebex.health.fragment;

class ServiceConfirmRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
  final ServiceConfirmFragment fragment;

  ServiceConfirmRefreshListener(ServiceConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    // The reset happens before requestData, so the request sees page 0 and an empty mServiceList.
    fragment.page=0;
    fragment.mServiceList.clear();
    fragment.requestData();
  }
}
