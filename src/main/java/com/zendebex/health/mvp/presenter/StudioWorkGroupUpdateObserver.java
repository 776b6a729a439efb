/*
 * Sends the work group update result to the doctor service view through one callback.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

import app.resources.net.model.base.ApiResponse;

class StudioWorkGroupUpdateObserver extends BaseObserver<Object> {

    StudioWorkGroupUpdateObserver(StudioPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    /**
     * Set once in the constructor and read on each result.
     */
    final StudioPresenter presenter;

    /**
     * With no branch on success, the view gets the message, or null for a null response, plus
     * errorMsg.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        ((DoctorServiceView) presenter.view).postWorkGroupUpdateSuccess(objectApiResponse != null ? objectApiResponse.getMessage() : null, errorMsg);
    }
}
