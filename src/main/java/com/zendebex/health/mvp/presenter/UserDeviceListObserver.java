/*
 * Delivers the user's device list to the device view, or the error text to its failed callback.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;

class UserDeviceListObserver extends BaseObserver<List<UserDeviceInfoBean>> {

    UserDeviceListObserver(DevicePresenter devicePresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = devicePresenter;
    }

    /**
     * The view is taken from this presenter and cast to DeviceView on each result.
     */
    final DevicePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<List<UserDeviceInfoBean>> listApiResponse, String s) {
        // Only the flag and response are checked; whatever getData() returns, null included, goes
        // to the success callback.
        if (success && listApiResponse != null) {
            ((DeviceView) presenter.view).getUserDeviceListSuccess(listApiResponse.getData());
        } else {
            ((DeviceView) presenter.view).getUserDeviceListFailed(s);
        }
    }
}
