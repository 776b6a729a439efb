/*
 * Passes the work group apply result to the doctor service view through one callback.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

import app.resources.net.model.base.ApiResponse;

class StudioWorkGroupApplyObserver extends BaseObserver<Object> {

    StudioWorkGroupApplyObserver(StudioPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    /**
     * Holds the presenter whose view receives every result.
     */
    final StudioPresenter presenter;
    /**
     * The message is null when the response is null; errorMsg goes along unchanged.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        ((DoctorServiceView) presenter.view).postWorkGroupApplySuccess(objectApiResponse != null ? objectApiResponse.getMessage() : null, errorMsg);
    }
}
