/*
 * Observer that passes the ServiceDetailBean list from a service detail request to
 * StudioPresenter's view with the error text, without checking isSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

import java.util.List;

class ServiceDetailListCallback extends BaseObserver<List<ServiceDetailBean>> {
    final StudioPresenter presenter;

    ServiceDetailListCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<ServiceDetailBean>> response, String msg) {
        // A null response yields null data, which the view must accept.
        presenter.view.getServiceDetailListSuccess(response != null ? response.getData() : null, msg);
    }
}
