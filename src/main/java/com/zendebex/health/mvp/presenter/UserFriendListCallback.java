/*
 * Sends a friend-list response to the UserInfoPresenter's MemberView, choosing between a success
 * method and a failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.xmpp.model.UserFriendListBean;

import java.util.List;

class UserFriendListCallback extends BaseObserver<List<UserFriendListBean>> {

    final UserInfoPresenter userInfoPresenter;
    UserFriendListCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl view) {
        super(view);
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<UserFriendListBean>> t, String msg) {
        // Success needs both the flag and a response object; otherwise the failure method gets
        // only the message and no list.
        if (success && t != null) {
            ((MemberView) userInfoPresenter.view).postUserFriendListSuccess(t.getData());
        } else {
            ((MemberView) userInfoPresenter.view).postUserFriendListFailed(msg);
        }
    }
}
