/*
 * Forwards the work group accept result to the doctor service view in a single callback.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

import app.resources.net.model.base.ApiResponse;

class StudioWorkGroupAcceptObserver extends BaseObserver<Object> {


    /**
     * measureView goes to super; callbacks use presenter's view.
     */
    StudioWorkGroupAcceptObserver(StudioPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final StudioPresenter presenter;

    /**
     * A null response gives a null message, not an empty string, so the view must judge the
     * outcome from errorMsg too.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        ((DoctorServiceView) presenter.view).postWorkGroupAcceptSuccess(objectApiResponse != null ? objectApiResponse.getMessage() : null, errorMsg);
    }
}
