/*
 * Observer for the verification code request from LoginPresenter.getVerifyCode, giving the view
 * the VerifyCodeBean on success or the error text on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;

class VerifyCodeCallback extends BaseObserver<VerifyCodeBean> {
    final LoginPresenter presenter;

    VerifyCodeCallback(LoginPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<VerifyCodeBean> response, String msg) {
        // A true flag with a null response is treated as failure, so getVerifyCodeSuccess is never
        // reached without a response.
        if (isSuccess && response != null) {
            presenter.view.getVerifyCodeSuccess(response.getData());
        } else {
            presenter.view.getVerifyCodeFailed(msg);
        }
    }
}
