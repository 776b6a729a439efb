/*
 * Forwards the message of an untyped response, with err, to the UserInfoView via
 * postMobPushDelSuccess, whatever the outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;

class MobPushDelObserver extends BaseObserver<Object> {
    final UserInfoPresenter presenter;

    MobPushDelObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response yields a null message rather than an empty string, and isSuccess plays no
     * part in the call.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((UserInfoView) presenter.view).postMobPushDelSuccess(info != null ? info.getMessage() : null, err);
    }
}
