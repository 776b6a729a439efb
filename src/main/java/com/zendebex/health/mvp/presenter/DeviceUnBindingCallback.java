/*
 * Reports the outcome of a device unbinding request to the DevicePresenter's DeviceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;

/**
 * Holds only the presenter; no request data is kept.
 */
class DeviceUnBindingCallback extends BaseObserver<Object> {
  final DevicePresenter presenter;

  DeviceUnBindingCallback(DevicePresenter iotPresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = iotPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // Success passes the response's message string; if z is false or the response is null, msg
    // goes to postDeviceUnBindingFailed instead.
    if (z && apiResponse != null) {
      ((DeviceView) presenter.view).postDeviceUnBindingSuccess(apiResponse.getMessage());
    } else {
      ((DeviceView) presenter.view).postDeviceUnBindingFailed(msg);
    }
  }
}
