/*
 * Reports the result of a request typed as Object to the DevicePresenter's DeviceView through its
 * UnBindingUser success and failed methods.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;

class DeviceUnBindingUserCallback extends BaseObserver<Object> {
  final DevicePresenter presenter;

  DeviceUnBindingUserCallback(DevicePresenter iotPresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = iotPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // Success needs z true and a non-null response and passes the response's message; every other
    // combination passes msg to the failed method.
    if (z && apiResponse != null) {
      ((DeviceView) presenter.view).postDeviceUnBindingUserSuccess(apiResponse.getMessage());
    } else {
      ((DeviceView) presenter.view).postDeviceUnBindingUserFailed(msg);
    }
  }
}
