/*
 * Reloads device data from the start on pull-to-refresh.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class DevicesDataRefreshListener implements OnRefreshListener {
  final DevicesDataFragment fragment;

  DevicesDataRefreshListener(DevicesDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh( RefreshLayout refreshLayout) {
    // Page and list are reset before requestData, so the reload starts at page 0 with an empty
    // list instead of continuing after the rows already shown.
    fragment.page = 0;
    fragment.mDevicesDataList.clear();
    fragment.requestData();
  }
}
