/*
 * Delivers the friend group list to the member view on success, or the error text on failure.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;

class UserFriendGroupListObserver extends BaseObserver<List<FriendGroupListBean>> {

    UserFriendGroupListObserver(UserInfoPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    /**
     * Holds the presenter whose view must implement MemberView for onResult's casts.
     */
    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<List<FriendGroupListBean>> objectApiResponse, String errorMsg) {
        // A true flag with a response sends getData() on unchecked, null included; otherwise
        // errorMsg goes to the failed callback.
        if (success && objectApiResponse != null) {
            ((MemberView) presenter.view).postUserFriendGroupListSuccess(objectApiResponse.getData());
        } else {
            ((MemberView) presenter.view).postUserFriendGroupListFailed(errorMsg);
        }
    }
}
