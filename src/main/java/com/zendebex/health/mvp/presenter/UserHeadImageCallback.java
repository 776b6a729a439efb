/*
 * Reports a head-image request to the UserInfoPresenter's MemberView, with separate methods for
 * success and failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

class UserHeadImageCallback extends BaseObserver<Object> {

    final UserInfoPresenter userInfoPresenter;
    UserHeadImageCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl view) {
        super(view);
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse t, String msg) {
        // On success the view receives getResult from the raw response, not getData; on failure it
        // receives only the message.
        if (success && t != null) {
            ((MemberView) userInfoPresenter.view).postUserHeadImageSuccess(t.getResult());
        } else {
            ((MemberView) userInfoPresenter.view).postUserHeadImageFailed(msg);
        }
    }
}
