package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

/**
 * A company service message confirmed: one view callback for every outcome, with the server's
 * message (null without a response) and the error text.
 */
class UserProfileCallback extends BaseObserver<Object> {
    final UserInfoPresenter presenter;

    UserProfileCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<Object> response, String errorMsg) {
        ((MemberView) presenter.view).postCompanyServiceConfirmSuccess(response != null ? response.getMessage() : null, errorMsg);
    }
}
