/*
 * Delivers a user-info response to the StudioPresenter's DoctorServiceView through one method,
 * regardless of success.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.xmpp.model.UserInfoBean;

class StudioUserInfoCallback extends BaseObserver<UserInfoBean> {

    final StudioPresenter studioPresenter;
    StudioUserInfoCallback(StudioPresenter studioPresenter, IBasePresenterImpl view) {
        super(view);
        this.studioPresenter = studioPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<UserInfoBean> t, String msg) {
        // The success flag is not checked; with no response the view gets null data and only the
        // message to act on.
        UserInfoBean data = t != null ? t.getData() : null;
        ((DoctorServiceView) studioPresenter.view).getUserInfoSuccess(data, msg);
    }
}
