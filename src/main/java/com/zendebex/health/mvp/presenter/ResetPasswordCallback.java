/*
 * Observer for a password reset from LoginPresenter.resetPassword that sends the server message to
 * the view's success method, or the error text to its failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class ResetPasswordCallback extends BaseObserver<Object> {
    final LoginPresenter presenter;

    ResetPasswordCallback(LoginPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse aibResponse, String msg) {
        // Success needs both the flag and a non-null response.
        if (isSuccess && aibResponse != null) {
            presenter.view.showResetPasswordResult(aibResponse.getMessage());
        } else {
            presenter.view.showResetPasswordFailed(msg);
        }
    }
}
