/*
 * Delivers a doctor-detail response to the StudioPresenter's DoctorServiceView, passing the data
 * and message through one method whatever the outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.DoctorBean;

class DoctorDetailCallback extends BaseObserver<DoctorBean> {

    final StudioPresenter studioPresenter;
    DoctorDetailCallback(StudioPresenter studioPresenter, IBasePresenterImpl view) {
        super(view);
        this.studioPresenter = studioPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<DoctorBean> t, String msg) {
        // Success is not checked; when no response arrives, the view gets null data and has only
        // the message to go on.
        DoctorBean data = t != null ? t.getData() : null;
        ((DoctorServiceView) studioPresenter.view).getDoctorDetailSuccess(data, msg);
    }
}
