/*
 * Reports the outcome of a device bind add request to the DevicePresenter's DeviceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;

class DeviceBindAddCallback extends BaseObserver<Object> {
  final DevicePresenter presenter;

  DeviceBindAddCallback(DevicePresenter devicePresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = devicePresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // One view method runs per result. The success method gets the response's message when z is
    // true and a response exists; otherwise the failed method gets msg.
    if (z && apiResponse != null) {
      ((DeviceView) presenter.view).postDeviceBindAddSuccess(apiResponse.getMessage());
    } else {
      ((DeviceView) presenter.view).postDeviceBindAddFailed(msg);
    }
  }
}
