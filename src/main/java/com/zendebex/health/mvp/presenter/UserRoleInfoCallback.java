/*
 * Delivers the user's role info bean to the MemberView of UserInfoPresenter, or msg through its
 * failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;

/**
 * 用户角色信息
 */
class UserRoleInfoCallback extends BaseObserver<RoleInfoBean> {

    UserRoleInfoCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The presenter whose view field, cast to MemberView, receives the outcome.
     */
    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<RoleInfoBean> response, String msg) {
        // Both a true flag and a non-null response are needed to reach the success method; the
        // bean itself may still be null.
        if (data && response != null) {
            ((MemberView) presenter.view).postUserRoleInfoSuccess(response.getData());
        } else {
            ((MemberView) presenter.view).postUserRoleInfoFailed(msg);
        }
    }
}
