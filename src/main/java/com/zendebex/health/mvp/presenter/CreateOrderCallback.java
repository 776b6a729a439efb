package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

/**
 * Relays the new order to the view; every outcome uses the success method.
 */
class CreateOrderCallback extends BaseObserver<ServiceDetailBean> {
    final StudioPresenter presenter;

    CreateOrderCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    /**
     * Without a response the order is null and msg carries the reason.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<ServiceDetailBean> response, String msg) {
        presenter.view.postOrderAddSuccess(response != null ? response.getData() : null, msg);
    }
}
