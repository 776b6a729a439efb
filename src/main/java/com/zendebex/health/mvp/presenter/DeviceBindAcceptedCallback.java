/*
 * Reports the outcome of a device bind acceptance request to the DevicePresenter's view, which
 * must implement DeviceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;

class DeviceBindAcceptedCallback extends BaseObserver<Object> {
  final DevicePresenter presenter;

  DeviceBindAcceptedCallback(DevicePresenter iotPresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = iotPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // Success forwards the response's message text; a false z, or a null response even with z
    // true, forwards msg to the failed method.
    if (z && apiResponse != null) {
      ((DeviceView) presenter.view).postDeviceBindAcceptedSuccess(apiResponse.getMessage());
    } else {
      ((DeviceView) presenter.view).postDeviceBindAcceptedFailed(msg);
    }
  }
}
