/*
 * Hands the looked-up company user and the error text to the company view.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;

import app.resources.net.model.base.ApiResponse;

class CompanyUserFindObserver extends BaseObserver<CompanyUserFindBean> {

    CompanyUserFindObserver(CompanyPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    /**
     * Its view field must implement CompanyView for the cast in onResult to succeed.
     */
    final CompanyPresenter presenter;
    /**
     * The found-user data is null when the response is null; errorMsg is always passed alongside.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<CompanyUserFindBean> objectApiResponse, String errorMsg) {
        ((CompanyView) presenter.view).postCompanyUserFindSuccess(objectApiResponse != null ? objectApiResponse.getData() : null, errorMsg);
    }
}
