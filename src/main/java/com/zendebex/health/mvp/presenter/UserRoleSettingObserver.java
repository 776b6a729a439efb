/*
 * Reports an untyped request's outcome to the UserInfoView of a UserInfoPresenter, passing the
 * response message on success and err on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;

class UserRoleSettingObserver extends BaseObserver<Object> {
    /**
     * Kept so onResult can reach its view field, which is cast to UserInfoView at call time.
     */
    final UserInfoPresenter presenter;

    UserRoleSettingObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        // Needs both a true flag and a non-null response, so a null response with isSuccess true
        // still reports err.
        if (isSuccess && info != null) {
            ((UserInfoView) presenter.view).postUserUserRoleSettingSuccess(info.getMessage());
        } else {
            ((UserInfoView) presenter.view).postUserUserRoleSettingFailed(err);
        }
    }
}
