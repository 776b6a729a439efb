/*
 * Reports whether a signing (签约) submission worked to the MemberView held by UserInfoPresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

/**
 * 签约
 */
class SignSubmitCallback extends BaseObserver<Object> {

    SignSubmitCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Results are sent through this presenter's view after a cast to MemberView.
     */
    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        // Success forwards the response's raw result; a false flag or a null response forwards
        // only msg.
        if (data && response != null) {
            ((MemberView) presenter.view).postUserSignSubmitSuccess(response.getResult());
        } else {
            ((MemberView) presenter.view).postUserSignSubmitFailed(msg);
        }
    }
}
