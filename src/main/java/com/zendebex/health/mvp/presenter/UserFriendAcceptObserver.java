/*
 * Reports accepting a friend request to the member view, with the response message or the error
 * text.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

import app.resources.net.model.base.ApiResponse;

class UserFriendAcceptObserver extends BaseObserver<Object> {

    /**
     * measureView goes to the base observer; results go to presenter's view instead.
     */
    UserFriendAcceptObserver(UserInfoPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        // Failure covers both a false flag and a null response, each reported with errorMsg.
        if (success && objectApiResponse != null) {
            ((MemberView) presenter.view).postUserFriendAcceptSuccess(objectApiResponse.getMessage());
        } else {
            ((MemberView) presenter.view).postUserFriendAcceptFailed(errorMsg);
        }
    }
}
