/*
 * Delivers user info from the response, plus any error text, to the company view in one call.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.xmpp.model.UserInfoBean;

import app.resources.net.model.base.ApiResponse;

class CompanyUserInfoObserver extends BaseObserver<UserInfoBean> {

    /**
     * The view reached through presenter receives results; measureView only goes to the base
     * observer.
     */
    CompanyUserInfoObserver(CompanyPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final CompanyPresenter presenter;

    /**
     * Data is taken only from a non-null response, else null is sent.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<UserInfoBean> objectApiResponse, String errorMsg) {
        ((CompanyView) presenter.view).getUserInfoSuccess(objectApiResponse != null ? objectApiResponse.getData() : null, errorMsg);
    }

}
