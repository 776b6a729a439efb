/*
 * Handles a successful confirm response for one device-data item by showing the server message as
 * a success toast, marking that item confirmed and refreshing the adapter.
 */
package com.zendebex.health.fragment;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.model.bean.DevicesData;

import io.reactivex.functions.Consumer;

class DevicesDataConfirmConsumer implements Consumer<ApiResponse<Object>> {
  final DevicesDataFragment fragment;

  final DevicesData data;

  DevicesDataConfirmConsumer(DevicesDataFragment fragment, DevicesData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void accept(ApiResponse<Object> response) throws Exception {
    if (response != null) {
      ToastUtils.showSuccessTip(fragment.mContext, response.getMessage());
      // The captured item is changed in place, and then the whole list is pushed to the adapter
      // again; a null response changes nothing.
      data.setIsConfirm(1);
      fragment.mDevicesDataAdapter.setItems(fragment.mDevicesDataList);
    }
  }
}
