/*
 * Sends the employee invite result to the company view through one callback for every outcome.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;

import app.resources.net.model.base.ApiResponse;

class CompanyEmployeeInviteObserver extends BaseObserver<Object> {

    /**
     * Only measureView reaches the base observer; the company view is taken from presenter.
     */
    CompanyEmployeeInviteObserver(CompanyPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final CompanyPresenter presenter;

    /**
     * A null response yields an empty message string beside errorMsg.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        ((CompanyView) presenter.view).postEmployeeInviteSuccess(objectApiResponse != null ? objectApiResponse.getMessage() : "", errorMsg);
    }
}
