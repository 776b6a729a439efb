package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.TokenInfoBean;

class LoginRegisterResultCallback extends BaseObserver<TokenInfoBean> {
    final LoginPresenter presenter;

    LoginRegisterResultCallback(LoginPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<TokenInfoBean> aibResponse, String msg) {
        // Success needs the flag and a response; the false flag marks registration, sharing the
        // view method with the login path.
        if (isSuccess && aibResponse != null) {
            presenter.view.showLoginRegisterResult(false, aibResponse.getData());
        } else {
            presenter.view.showLoginRegisterFailed(msg);
        }
    }
}
