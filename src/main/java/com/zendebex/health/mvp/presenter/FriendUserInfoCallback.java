/*
 * Delivers a friend's UserInfoBean to the MemberView of UserInfoPresenter, or msg through its
 * failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.xmpp.model.UserInfoBean;

/**
 * 获取朋友信息
 */
class FriendUserInfoCallback extends BaseObserver<UserInfoBean> {

    /**
     * The view is handed to BaseObserver; results are sent through presenter.view instead.
     */
    FriendUserInfoCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<UserInfoBean> response, String msg) {
        // The friend bean is forwarded only when the flag is true and the response exists;
        // getData() itself may still be null.
        if (data && response != null) {
            ((MemberView) presenter.view).postFriendUserInfoSuccess(response.getData());
        } else {
            ((MemberView) presenter.view).postFriendUserInfoFailed(msg);
        }
    }
}
