/*
 * Ends the user-info update request by calling one of two MemberView methods. The presenter's view
 * is cast to MemberView on each result, so that view must implement the interface.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

/**
 * 保存修改项: the server's message goes to the view on success, the error text on failure.
 */
class UpdateUserInfoCallback extends BaseObserver<Object> {
    final UserInfoPresenter presenter;

    UpdateUserInfoCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<Object> response, String errorMsg) {
        // A success flag with no response falls through to the failure call. This way
        // postUpdateUserInfoSuccess is only reached when there is a response to read the message
        // from.
        if (success && response != null) {
            ((MemberView) presenter.view).postUpdateUserInfoSuccess(response.getMessage());
        } else {
            ((MemberView) presenter.view).postUpdateUserInfoFailed(errorMsg);
        }
    }
}
