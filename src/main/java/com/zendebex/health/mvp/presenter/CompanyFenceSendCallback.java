/*
 * Hands the outcome of a fence send request to CompanyPresenter's view.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;

class CompanyFenceSendCallback extends BaseObserver<Object> {
    final CompanyPresenter presenter;

    CompanyFenceSendCallback(CompanyPresenter companyPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = companyPresenter;
    }

    /**
     * One view call serves every outcome, with success left unread; a missing response yields an
     * empty message string next to msg.
     */
    @Override
    protected void onResult(boolean success, ApiResponse response, String msg) {
        ((CompanyView) this.presenter.view).postCompanyCompanyFenceSendSuccess(response != null ? response.getMessage() : "", msg);
    }
}
