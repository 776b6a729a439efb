package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

/**
 * Reports the company service confirmation through its one MemberView callback: the server's
 * message, and the error text when it failed.
 */
class UserProfileCallback extends BaseObserver<Object> {
    final UserInfoPresenter presenter;

    UserProfileCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        ((MemberView) presenter.view).postCompanyServiceConfirmSuccess(response != null ? response.getMessage() : null, msg);
    }
}
