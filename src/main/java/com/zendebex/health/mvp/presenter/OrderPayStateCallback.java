/*
 * Reports an order pay state update requested by StudioPresenter to DoctorServiceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

class OrderPayStateCallback extends BaseObserver<Object> {
    final StudioPresenter presenter;

    OrderPayStateCallback(StudioPresenter studioPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = studioPresenter;
    }

    /**
     * With no response the message argument is null rather than "", so the view sees (null, msg);
     * every outcome goes through this one success method.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> response, String msg) {
        ((DoctorServiceView) this.presenter.view).postOrderPayStateUpdateSuccess(response != null ? response.getMessage() : null, msg);
    }
}
