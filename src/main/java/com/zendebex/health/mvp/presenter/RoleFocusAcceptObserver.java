/*
 * Forwards the message of an untyped response, with err, to the UserInfoView of a
 * UserInfoPresenter via postRoleFocusAcceptSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;

class RoleFocusAcceptObserver extends BaseObserver<Object> {
    final UserInfoPresenter presenter;

    RoleFocusAcceptObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * isSuccess is ignored, and a null response gives a null message rather than an empty string.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((UserInfoView) presenter.view).postRoleFocusAcceptSuccess(info != null ? info.getMessage() : null, err);
    }
}
