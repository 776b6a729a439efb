/*
 * Delivers a RegistrationIDInfoBean response to the UserInfoView of a UserInfoPresenter through
 * postMobPushSaveSuccess in a single call.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;

class MobPushSaveObserver extends BaseObserver<RegistrationIDInfoBean> {
    final UserInfoPresenter presenter;

    MobPushSaveObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * The data is null when the response is null; err is passed in every case and isSuccess is not
     * read.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<RegistrationIDInfoBean> info, String err) {
        ((UserInfoView) presenter.view).postMobPushSaveSuccess(info != null ? info.getData() : null, err);
    }
}
