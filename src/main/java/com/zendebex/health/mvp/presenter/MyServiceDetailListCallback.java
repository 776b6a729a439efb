/*
 * Observer that hands a list of ServiceDetailBean from a my-service detail request to
 * StudioPresenter's view, together with the error text, on either outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

import java.util.List;

class MyServiceDetailListCallback extends BaseObserver<List<ServiceDetailBean>> {
    final StudioPresenter presenter;

    MyServiceDetailListCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<ServiceDetailBean>> response, String msg) {
        // Uses postMyServiceDetailListSuccess, not the getServiceDetailListSuccess that
        // ServiceDetailListCallback uses for the same bean type.
        presenter.view.postMyServiceDetailListSuccess(response != null ? response.getData() : null, msg);
    }
}
