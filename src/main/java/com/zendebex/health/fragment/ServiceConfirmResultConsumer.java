/*
 * Handles a non-null service-confirm response by showing the server's message as a success toast
 * and then simulating a tap on the fragment's close image, so that image's click handling runs
 * next.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.util.ToastUtils;

import app.resources.net.model.base.ApiResponse;
import io.reactivex.functions.Consumer;

class ServiceConfirmResultConsumer implements Consumer<ApiResponse<Object>> {
  final ServiceConfirmFragment fragment;

  ServiceConfirmResultConsumer(ServiceConfirmFragment target) {
    fragment = target;
  }

  @Override
  public void accept(ApiResponse<Object> response) throws Exception {
    if (response != null) {
      ToastUtils.showSuccessTip(fragment.mContext, response.getMessage());
      fragment.imgClose.performClick();
    }
  }
}
