/*
 * Observer for removing a company sub-account that reports the server message and error text to
 * CompanyPresenter's view on either outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class CompanySubAccountRemoveCallback extends BaseObserver<Object> {
    final CompanyPresenter presenter;

    CompanySubAccountRemoveCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse response, String msg) {
        // The raw ApiResponse type is used here; a null response maps to an empty message.
        presenter.view.postCompanySubAccountRemoveSuccess(response != null ? response.getMessage() : "", msg);
    }
}
