/*
 * Observer for a company info edit that reports the server message and error text to
 * CompanyPresenter's view regardless of isSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class CompanyEditInfoCallback extends BaseObserver<Object> {
    final CompanyPresenter presenter;

    CompanyEditInfoCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse response, String msg) {
        // Unlike the studio order callbacks, a null response gives an empty string rather than
        // null.
        presenter.view.postCompanyEditInfoSuccess(response != null ? response.getMessage() : "", msg);
    }
}
