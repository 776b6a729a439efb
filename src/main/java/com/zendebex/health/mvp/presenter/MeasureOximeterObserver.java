/*
 * Reports the oximeter request's result to the measure view as the response message or the error
 * text.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;

import app.resources.net.model.base.ApiResponse;

class MeasureOximeterObserver extends BaseObserver<Object> {

    /**
     * measurePresenter provides the view for callbacks; measureView is only passed to super.
     */
    MeasureOximeterObserver(MeasurePresenter measurePresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = measurePresenter;
    }

    final MeasurePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        // Both the flag and a non-null response are needed for the success callback.
        if (success && objectApiResponse != null) {
            ((MeasureView) presenter.view).postOximeterSuccess(objectApiResponse.getMessage());
        } else {
            ((MeasureView) presenter.view).postOximeterFailed(errorMsg);
        }
    }
}
