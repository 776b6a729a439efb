/*
 * Hands the device-instruction list from a response to the CompanyPresenter's CompanyView, using
 * the same view method for both outcomes.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;

import java.util.List;

class DeviceInstructListCallback extends BaseObserver<List<DeviceInstructBean>> {

    final CompanyPresenter companyPresenter;
    DeviceInstructListCallback(CompanyPresenter companyPresenter, IBasePresenterImpl view) {
        super(view);
        this.companyPresenter = companyPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<DeviceInstructBean>> t, String msg) {
        // The success flag is ignored here; a null response turns into a null list, and the view
        // must decide from that list and the message whether the call failed.
        List<DeviceInstructBean> data = t != null ? t.getData() : null;
        ((CompanyView) companyPresenter.view).postDeviceInstructListSuccess(data, msg);
    }
}
