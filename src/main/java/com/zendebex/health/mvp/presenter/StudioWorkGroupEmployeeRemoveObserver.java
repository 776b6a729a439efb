/*
 * Reports removing an employee from a work group to the doctor service view in one call.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

import app.resources.net.model.base.ApiResponse;

class StudioWorkGroupEmployeeRemoveObserver extends BaseObserver<Object> {

    /**
     * presenter must be non-null, since onResult reads its view field directly.
     */
    StudioWorkGroupEmployeeRemoveObserver(StudioPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final StudioPresenter presenter;

    /**
     * Called the same way for any outcome: message or null, plus errorMsg.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        ((DoctorServiceView) presenter.view).postWorkGroupEmployeeRemoveSuccess(objectApiResponse != null ? objectApiResponse.getMessage() : null, errorMsg);
    }
}
