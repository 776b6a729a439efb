/*
 * Returns the WorkGroupBean created by StudioPresenter's addWorkGroup or createWorkGroup to
 * DoctorServiceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

class WorkGroupAddCallback extends BaseObserver<WorkGroupBean> {
    final StudioPresenter presenter;

    WorkGroupAddCallback(StudioPresenter studioPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = studioPresenter;
    }

    /**
     * The view gets the bean, or null when there is no response, plus msg; success is not read.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<WorkGroupBean> response, String msg) {
        ((DoctorServiceView) this.presenter.view).postWorkGroupAddSuccess(response != null ? response.getData() : null, msg);
    }
}
