/*
 * Returns a service instruction, as a String payload, from StudioPresenter's request to
 * DoctorServiceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

class ServiceInstructionCallback extends BaseObserver<String> {
    final StudioPresenter presenter;

    ServiceInstructionCallback(StudioPresenter studioPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = studioPresenter;
    }

    /**
     * The data string, or null without a response, goes to the view with msg; there is no branch
     * on success.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<String> response, String msg) {
        ((DoctorServiceView) this.presenter.view).postServiceInstructionSuccess(response != null ? response.getData() : null, msg);
    }
}
