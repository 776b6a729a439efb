/*
 * Observer that gives StudioPresenter's view the ServiceReplyBean list from a service reply
 * request and the error text, whatever isSuccess is.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;

import java.util.List;

class ServiceReplyListCallback extends BaseObserver<List<ServiceReplyBean>> {
    final StudioPresenter presenter;

    ServiceReplyListCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<ServiceReplyBean>> response, String msg) {
        // No response means null data rather than an empty list.
        presenter.view.getServiceReplyListSuccess(response != null ? response.getData() : null, msg);
    }
}
