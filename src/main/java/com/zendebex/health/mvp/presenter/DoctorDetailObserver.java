/*
 * Delivers a DoctorBean response to the UserInfoView of a UserInfoPresenter through
 * getDoctorDetailSuccess, with no failure branch.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;
import com.zendebex.health.mvp.model.bean.DoctorBean;

class DoctorDetailObserver extends BaseObserver<DoctorBean> {
    /**
     * Kept so onResult can reach its view field, which is cast to UserInfoView at call time.
     */
    final UserInfoPresenter presenter;

    DoctorDetailObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * The view gets the data or null plus err, and must tell success from failure itself.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<DoctorBean> info, String err) {
        ((UserInfoView) presenter.view).getDoctorDetailSuccess(info != null ? info.getData() : null, err);
    }
}
