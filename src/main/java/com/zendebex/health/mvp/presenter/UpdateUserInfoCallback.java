package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

/**
 * 修改个人资料
 */
class UpdateUserInfoCallback extends BaseObserver<Object> {
    final UserInfoPresenter presenter;

    UpdateUserInfoCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        if (isSuccess && response != null) {
            ((MemberView) presenter.view).postUpdateUserInfoSuccess(response.getResult());
        } else {
            ((MemberView) presenter.view).postUpdateUserInfoFailed(msg);
        }
    }
}
