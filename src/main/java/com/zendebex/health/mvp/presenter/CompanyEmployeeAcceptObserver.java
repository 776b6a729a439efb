/*
 * Forwards the employee accept result to the company view through one callback.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;

import app.resources.net.model.base.ApiResponse;

class CompanyEmployeeAcceptObserver extends BaseObserver<Object> {

    CompanyEmployeeAcceptObserver(CompanyPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final CompanyPresenter presenter;

    /**
     * No branch is taken on success; the view always gets the message, or "" for a null response,
     * plus errorMsg, and must tell the outcome from these.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        ((CompanyView) presenter.view).postEmployeeAcceptSuccess(objectApiResponse != null ? objectApiResponse.getMessage() : "", errorMsg);
    }
}
