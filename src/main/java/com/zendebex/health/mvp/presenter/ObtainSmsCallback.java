/*
 * Observer for the SMS request from LoginPresenter.obtainSms, reporting the server message on
 * success and the error text on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class ObtainSmsCallback extends BaseObserver<Object> {
    final LoginPresenter presenter;

    ObtainSmsCallback(LoginPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse response, String msg) {
        // A true flag with a null response still goes to the failure method.
        if (isSuccess && response != null) {
            presenter.view.showObtainSmsResult(response.getMessage());
        } else {
            presenter.view.showObtainSmsFailed(msg);
        }
    }
}
