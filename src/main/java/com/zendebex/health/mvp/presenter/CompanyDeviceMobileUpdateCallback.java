/*
 * Reports the result of a device mobile number update to the CompanyView of CompanyPresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;

class CompanyDeviceMobileUpdateCallback extends BaseObserver<Object> {
    final CompanyPresenter presenter;

    CompanyDeviceMobileUpdateCallback(CompanyPresenter companyPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = companyPresenter;
    }

    /**
     * The success flag is not read; the view method receives the response message, or "" if the
     * response is null, and msg on every outcome.
     */
    @Override
    protected void onResult(boolean success, ApiResponse response, String msg) {
        ((CompanyView) this.presenter.view).postCompanyDeviceMobileUpdateSuccess(response != null ? response.getMessage() : "", msg);
    }
}
