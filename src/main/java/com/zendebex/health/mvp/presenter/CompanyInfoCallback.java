/*
 * Passes a company-info response to the CompanyPresenter's CompanyView through a single method,
 * for success and failure alike.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;

class CompanyInfoCallback extends BaseObserver<CompanyInfoBean> {

    final CompanyPresenter companyPresenter;
    CompanyInfoCallback(CompanyPresenter companyPresenter, IBasePresenterImpl view) {
        super(view);
        this.companyPresenter = companyPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<CompanyInfoBean> t, String msg) {
        // The success flag is never read: a missing response becomes null data, so the view must
        // judge the outcome from the data and the message.
        CompanyInfoBean data = t != null ? t.getData() : null;
        ((CompanyView) companyPresenter.view).postCompanyInfoSuccess(data, msg);
    }
}
