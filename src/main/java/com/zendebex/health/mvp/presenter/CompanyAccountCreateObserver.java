/*
 * Forwards the message of an untyped response, plus err, to the CompanyView of a CompanyPresenter
 * through one callback.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;

class CompanyAccountCreateObserver extends BaseObserver<Object> {
    final CompanyPresenter presenter;

    CompanyAccountCreateObserver(CompanyPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response becomes an empty string rather than null as the message, and isSuccess is
     * not checked before the call.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((CompanyView) presenter.view).postCompanyAccountCreateSuccess(info != null ? info.getMessage() : "", err);
    }
}
