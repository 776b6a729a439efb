/*
 * Observer for saving a company threshold setting; it forwards the server message and error text
 * to CompanyPresenter's view whatever isSuccess is.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class CompanyThresholdSettingCallback extends BaseObserver<Object> {
    final CompanyPresenter presenter;

    CompanyThresholdSettingCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        // A missing response yields an empty message rather than null.
        presenter.view.postCompanyThresholdSettingSuccess(response != null ? response.getMessage() : "", msg);
    }
}
