/*
 * Sends the result of an order deletion made by StudioPresenter to its DoctorServiceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

class DeleteOrderCallback extends BaseObserver<Object> {
    final StudioPresenter presenter;

    DeleteOrderCallback(StudioPresenter studioPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = studioPresenter;
    }

    /**
     * The fallback for a missing response is null here, not an empty string, so the view's handler
     * has to accept a null message; success is not checked.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> response, String msg) {
        ((DoctorServiceView) this.presenter.view).postDeleteOrderSuccess(response != null ? response.getMessage() : null, msg);
    }
}
