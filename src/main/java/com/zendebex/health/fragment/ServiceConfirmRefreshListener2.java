package com.zendebex.health.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class ServiceConfirmRefreshListener2 implements b_2 {
  final ServiceConfirmFragment fragment;

  ServiceConfirmRefreshListener2(ServiceConfirmFragment target) {
    fragment = target;
  }

  @Override
  public void b(j refreshLayout) {
      // Each call to b from the refresh layout makes the fragment request its data again.
      fragment.requestData();
  }
}
