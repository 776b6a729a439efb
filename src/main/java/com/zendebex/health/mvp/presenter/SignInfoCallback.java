/*
 * Delivers the user's signing info bean to the MemberView of UserInfoPresenter, or msg on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.SignInfoBean;

/**
 * 签约信息
 */
class SignInfoCallback extends BaseObserver<SignInfoBean> {

    /**
     * Keeps the presenter for dispatch; the view given here goes only to the BaseObserver
     * constructor.
     */
    SignInfoCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<SignInfoBean> response, String msg) {
        // A false flag or a null response selects postUserSignInfoFailed; otherwise getData() is
        // forwarded as is.
        if (data && response != null) {
            ((MemberView) presenter.view).postUserSignInfoSuccess(response.getData());
        } else {
            ((MemberView) presenter.view).postUserSignInfoFailed(msg);
        }
    }
}
