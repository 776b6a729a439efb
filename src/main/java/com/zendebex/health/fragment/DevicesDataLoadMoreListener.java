/*
 * Requests more devices data on load-more and leaves the page counter and loaded list as they are,
 * unlike the refresh path, which resets both.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class DevicesDataLoadMoreListener implements OnLoadMoreListener {
  final DevicesDataFragment fragment;

  DevicesDataLoadMoreListener(DevicesDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore( RefreshLayout refreshLayout) {
    fragment.requestData();
  }
}
