/*
 * Delivers one post's detail bean to the DoctorDynamicsView of DoctorPresenter, or msg through its
 * failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;

/**
 * 动态详情
 */
class DoctorDynamicsDetailCallback extends BaseObserver<DoctorDynamicsDetailBean> {

    /**
     * The view goes to the BaseObserver constructor; the presenter is stored because dispatch goes
     * through presenter.view.
     */
    DoctorDynamicsDetailCallback(DoctorPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    final DoctorPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<DoctorDynamicsDetailBean> response, String msg) {
        // Both checks must pass for getData() to reach the view; the bean itself is passed on
        // without a null check.
        if (data && response != null) {
            ((DoctorDynamicsView) presenter.view).getDoctorDynamicsDetailSuccess(response.getData());
        } else {
            ((DoctorDynamicsView) presenter.view).getDoctorDynamicsDetailFailed(msg);
        }
    }
}
