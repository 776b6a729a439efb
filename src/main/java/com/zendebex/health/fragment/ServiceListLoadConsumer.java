/*
 * Takes in one page of the service list for ServiceConfirmFragment. It first ends the refresh and
 * load-more state, whatever the response.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.mvp.model.bean.ServiceListBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;
import io.reactivex.functions.Consumer;

class ServiceListLoadConsumer implements Consumer<ApiResponse<List<ServiceListBean>>> {
  final ServiceConfirmFragment fragment;

  ServiceListLoadConsumer(ServiceConfirmFragment target) {
    fragment = target;
  }

  @Override
  public void accept(ApiResponse<List<ServiceListBean>> response) throws Exception {
    if (fragment.refreshLayout != null) {
      fragment.refreshLayout.finishRefresh();
      fragment.refreshLayout.finishLoadMore();
    }

    if (response != null) {
      List<ServiceListBean> data = response.getData();
      // A non-empty page is appended to the fragment's accumulated list, and the whole list is
      // handed to the adapter again.
      if (data != null && !data.isEmpty()) {
        fragment.mServiceList.addAll(data);
        fragment.mServiceConfirmAdapter.setItems(fragment.mServiceList);
      } else {
          // An empty or null page lowers the page counter by one, for example from 3 to 2. A null
          // response leaves the counter unchanged.
          --fragment.page;
      }
    }

  }
}
