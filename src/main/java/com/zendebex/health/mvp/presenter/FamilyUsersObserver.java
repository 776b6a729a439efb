/*
 * Routes a list of FamilyUserBean to the UserInfoView of a UserInfoPresenter. It calls a
 * list-success callback with the data or a list-failure callback with err.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;

import java.util.List;

class FamilyUsersObserver extends BaseObserver<List<FamilyUserBean>> {
    /**
     * Kept so onResult can reach its view; the cast throws ClassCastException if that view is not
     * a UserInfoView.
     */
    final UserInfoPresenter presenter;

    FamilyUsersObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<FamilyUserBean>> info, String err) {
        // Both a true flag and a non-null response are required, so a success flag with a null
        // response still reports failure.
        if (isSuccess && info != null) {
            ((UserInfoView) presenter.view).postFamilyUsersListSuccess(info.getData());
        } else {
            ((UserInfoView) presenter.view).postFamilyUsersListFailed(err);
        }
    }
}
