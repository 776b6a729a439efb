/*
 * Restarts the service list on a SmartRefreshLayout refresh by resetting the page counter and the
 * list, then requesting data.
 */
package com.zendebex.health.fragment;

class ServiceConfirmRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
  final ServiceConfirmFragment fragment;

  ServiceConfirmRefreshListener(ServiceConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    // Resetting before requestData means the request runs with page at 0 and an empty list.
    fragment.page=0;
    fragment.mServiceList.clear();
    fragment.requestData();
  }
}
