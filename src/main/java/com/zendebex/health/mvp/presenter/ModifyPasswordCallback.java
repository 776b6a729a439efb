/*
 * Observer for a password change that calls the view's success method with the server message only
 * when isSuccess is set and a response exists, and its failure method with the error text
 * otherwise.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class ModifyPasswordCallback extends BaseObserver<Object> {
    final LoginPresenter presenter;

    ModifyPasswordCallback(LoginPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse aibResponse, String msg) {
        // A true flag with a null response still counts as failure.
        if (isSuccess && aibResponse != null) {
            presenter.view.modifyPasswordResult(aibResponse.getMessage());
        } else {
            presenter.view.modifyPasswordFailed(msg);
        }
    }
}
