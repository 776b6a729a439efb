/*
 * Routes a user-messages list to the UserInfoPresenter's MemberView, with separate methods for
 * success and failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;

import java.util.List;

class UserMessagesCallback extends BaseObserver<List<UserMessagesBean>> {

    final UserInfoPresenter userInfoPresenter;
    UserMessagesCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl view) {
        super(view);
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<UserMessagesBean>> t, String msg) {
        // A false flag or a null response sends only the message to the failure method; the list
        // is passed on only when both checks pass.
        if (success && t != null) {
            ((MemberView) userInfoPresenter.view).postUserMessagesSuccess(t.getData());
        } else {
            ((MemberView) userInfoPresenter.view).postUserMessagesFailed(msg);
        }
    }
}
