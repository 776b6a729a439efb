/*
 * Reports whether changing a friend's remark worked to the MemberView held by UserInfoPresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

/**
 * 修改好友备注
 */
class FriendRemarkCallback extends BaseObserver<Object> {

    FriendRemarkCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Results are sent through this presenter's view after a cast to MemberView.
     */
    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        // On success the raw result goes to the view; on a false flag or a null response only msg
        // does.
        if (data && response != null) {
            ((MemberView) presenter.view).postFriendRemarkSuccess(response.getResult());
        } else {
            ((MemberView) presenter.view).postFriendRemarkFailed(msg);
        }
    }
}
