/*
 * Observer for the login request from LoginPresenter.login that sends the TokenInfoBean to the
 * view's shared login-register result method on success, and the error text to its failure method
 * otherwise.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.TokenInfoBean;

class LoginRegisterCallback extends BaseObserver<TokenInfoBean> {
    final LoginPresenter presenter;

    LoginRegisterCallback(LoginPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<TokenInfoBean> response, String msg) {
        if (isSuccess && response != null) {
            // The true flag marks the login path; LoginRegisterResultCallback reports registration
            // with false.
            presenter.view.showLoginRegisterResult(true, response.getData());
        } else {
            // This branch also covers a true flag that comes with a null response.
            presenter.view.showLoginRegisterFailed(msg);
        }
    }
}
