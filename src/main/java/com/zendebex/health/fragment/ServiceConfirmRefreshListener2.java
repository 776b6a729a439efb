/*
 * On a load-more gesture, asks the service-confirm fragment to request data again and ignores the
 * layout that was passed in.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class ServiceConfirmRefreshListener2 implements OnLoadMoreListener {
  final ServiceConfirmFragment fragment;

  ServiceConfirmRefreshListener2(ServiceConfirmFragment target) {
    fragment = target;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
      fragment.requestData();
  }
}
