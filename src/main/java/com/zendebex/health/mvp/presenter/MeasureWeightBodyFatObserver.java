/*
 * Reports the weight and body fat request's result to the measure view as a message or the error
 * text.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;

import app.resources.net.model.base.ApiResponse;

class MeasureWeightBodyFatObserver extends BaseObserver<Object> {

    /**
     * The presenter is kept for its view; measureView only goes to the base observer.
     */
    MeasureWeightBodyFatObserver(MeasurePresenter measurePresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = measurePresenter;
    }

    final MeasurePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        // A null response with a true flag still takes the failed path.
        if (success && objectApiResponse != null) {
            ((MeasureView) presenter.view).postWeightAndBodyFatSuccess(objectApiResponse.getMessage());
        } else {
            ((MeasureView) presenter.view).postWeightAndBodyFatFailed(errorMsg);
        }
    }

}
