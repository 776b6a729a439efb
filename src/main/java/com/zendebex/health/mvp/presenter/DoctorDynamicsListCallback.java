/*
 * Delivers the list of posts to the DoctorDynamicsView of DoctorPresenter, or msg on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;

import java.util.List;

/**
 * 动态列表
 */
class DoctorDynamicsListCallback extends BaseObserver<List<DoctorDynamicBean>> {

    DoctorDynamicsListCallback(DoctorPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Dispatch target; its view must implement DoctorDynamicsView, otherwise the cast throws
     * ClassCastException.
     */
    final DoctorPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<List<DoctorDynamicBean>> response, String msg) {
        // A true flag with a non-null response passes getData() on as is, null or empty list
        // included; otherwise only msg is passed.
        if (data && response != null) {
            ((DoctorDynamicsView) presenter.view).getDoctorDynamicsListSuccess(response.getData());
        } else {
            ((DoctorDynamicsView) presenter.view).getDoctorDynamicsListFailed(msg);
        }
    }
}
