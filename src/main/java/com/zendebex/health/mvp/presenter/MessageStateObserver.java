/*
 * Reports the outcome of an untyped request to the UserInfoView of a UserInfoPresenter, passing
 * the response message on success and err on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;

class MessageStateObserver extends BaseObserver<Object> {
    final UserInfoPresenter presenter;

    MessageStateObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        // Only the message is taken from the response, not its data, and a null response takes the
        // failure branch.
        if (isSuccess && info != null) {
            ((UserInfoView) presenter.view).postMessageStateSettingSuccess(info.getMessage());
        } else {
            ((UserInfoView) presenter.view).postMessageStateSettingFailed(err);
        }
    }
}
