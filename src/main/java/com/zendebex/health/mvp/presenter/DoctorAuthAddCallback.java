/*
 * Reports the outcome of granting permission to view posts (动态) to the DoctorDynamicsView of
 * DoctorPresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorDynamicsView;

/**
 * 添加动态查看权限
 */
class DoctorAuthAddCallback extends BaseObserver<Object> {

    DoctorAuthAddCallback(DoctorPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The presenter whose view, cast to DoctorDynamicsView, receives the outcome.
     */
    final DoctorPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        // Success forwards the raw result from the response; a false flag or a null response
        // forwards only msg.
        if (data && response != null) {
            ((DoctorDynamicsView) presenter.view).getDoctorAuthAddSuccess(response.getResult());
        } else {
            ((DoctorDynamicsView) presenter.view).getDoctorAuthAddFailed(msg);
        }
    }
}
