/*
 * Handles one page of device data: it stops the refresh and load-more indicators, then appends
 * non-empty results to the fragment's list and rebinds the adapter.
 */
package com.zendebex.health.fragment;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.mvp.model.bean.DevicesData;

import java.util.List;

import io.reactivex.functions.Consumer;

class DevicesDataFetchConsumer implements Consumer<ApiResponse<List<DevicesData>>> {
  final DevicesDataFragment fragment;

  DevicesDataFetchConsumer(DevicesDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(ApiResponse<List<DevicesData>> response) throws Exception {
    // The indicators stop before the data check, so they stop even for a null or empty response.
    if (fragment.refreshLayout != null) {
      fragment.refreshLayout.finishRefresh();
      fragment.refreshLayout.finishLoadMore();
    }
    List<DevicesData> data;
    if (response != null) {
      data = response.getData();
      if (data != null && !data.isEmpty()) {
        fragment.mDevicesDataList.addAll(data);
        fragment.mDevicesDataAdapter.setItems(fragment.mDevicesDataList);
      } else {
        // A null or empty data list moves page back by one, for example from 3 to 2; a null
        // response leaves page as it is.
        fragment.page = fragment.page - 1;
      }
    }
  }
}
