/*
 * Delivers a DeviceBindScanBean to the DevicePresenter's DeviceView, or msg on failure. The
 * sibling bind callbacks forward only a message.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;

class DeviceBindTextCallback extends BaseObserver<DeviceBindScanBean> {
  final DevicePresenter presenter;

  DeviceBindTextCallback(DevicePresenter devicePresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = devicePresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<DeviceBindScanBean> response, String msg) {
    // Whatever getData returns is forwarded unchecked. A null response itself takes the failed
    // path.
    if (z && response != null) {
      ((DeviceView) presenter.view).postDeviceBindTextSuccess(response.getData());
    } else {
      ((DeviceView) presenter.view).postDeviceBindTextFailed(msg);
    }
  }
}
