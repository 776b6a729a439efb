/*
 * Delivers a DeviceUserBean list to the DevicePresenter's DeviceView, or msg when the result does
 * not count as a success.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;

import java.util.List;

class DeviceUsersListCallback extends BaseObserver<List<DeviceUserBean>> {
  final DevicePresenter presenter;

  DeviceUsersListCallback(DevicePresenter iotPresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = iotPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<DeviceUserBean>> response,
      String msg) {
    // Example: z true with a response whose data is an empty list calls postDeviceUsersListSuccess
    // with that empty list. z false with any response calls postDeviceUsersListFailed(msg).
    if (z && response != null) {
      ((DeviceView) presenter.view).postDeviceUsersListSuccess(response.getData());
    } else {
      ((DeviceView) presenter.view).postDeviceUsersListFailed(msg);
    }
  }
}
