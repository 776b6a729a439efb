/*
 * Observer for a friend search from UserInfoPresenter that sends the UserFindFriendBean list to
 * the view's success method when isSuccess is set and a response exists, and otherwise sends the
 * error text to its failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;

import java.util.List;

// 用户找好友
class UserFindFriendCallback extends BaseObserver<List<UserFindFriendBean>> {
    final UserInfoPresenter presenter;

    UserFindFriendCallback(UserInfoPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<UserFindFriendBean>> response, String msg) {
        // The list is passed as returned, so it can be null or empty.
        if (isSuccess && response != null) {
            presenter.view.postUserFindFriendSuccess(response.getData());
        } else {
            presenter.view.postUserFindFriendFailed(msg);
        }
    }
}
