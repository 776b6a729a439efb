package com.zendebex.health.fragment;

import b.j.a.b.a.a_2;
import com.zendebex.health.mvp.model.bean.DevicesData;

import java.util.List;

import io.reactivex.functions.Consumer;

class DevicesDataFetchConsumer implements Consumer<a_2<List<DevicesData>>> {
  final DevicesDataFragment fragment;

  DevicesDataFetchConsumer(DevicesDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(a_2<List<DevicesData>> response) throws Exception {
    // Runs before the response is checked, so it happens even for null or empty results.
    if (fragment.refreshLayout != null) {
      fragment.refreshLayout.d();
      fragment.refreshLayout.b();
    }
    List<DevicesData> data;
    if (response != null) {
      data = response.a();
      if (data != null && !data.isEmpty()) {
        fragment.mDevicesDataList.addAll(data);
        fragment.mDevicesDataAdapter.b(fragment.mDevicesDataList);
      } else {
        // No rows steps page back by one; a null response leaves page unchanged.
        fragment.page = fragment.page - 1;
      }
    }
  }
}
