/*
 * Passes the work-group list from a response to the StudioPresenter's DoctorServiceView through
 * one method for success and failure alike.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

import java.util.List;

class StudioDoctorMineCallback extends BaseObserver<List<WorkGroupBean>> {

    final StudioPresenter studioPresenter;
    StudioDoctorMineCallback(StudioPresenter studioPresenter, IBasePresenterImpl view) {
        super(view);
        this.studioPresenter = studioPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<WorkGroupBean>> t, String msg) {
        // The success flag is never read; a null response gives a null list, and the message goes
        // along with it.
        List<WorkGroupBean> data = t != null ? t.getData() : null;
        ((DoctorServiceView) studioPresenter.view).getDoctorMineSuccess(data, msg);
    }
}
