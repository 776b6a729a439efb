/*
 * Reports the outcome of a focus-add request to the StudioPresenter's DoctorServiceView as a
 * result string plus message.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

class DoctorFocusAddCallback extends BaseObserver<Object> {

    final StudioPresenter studioPresenter;
    DoctorFocusAddCallback(StudioPresenter studioPresenter, IBasePresenterImpl view) {
        super(view);
        this.studioPresenter = studioPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse t, String msg) {
        // The raw ApiResponse type is used, and the string comes from getResult rather than
        // getData; it is null when there is no response, and the success flag is never read.
        String data = t != null ? t.getResult() : null;
        ((DoctorServiceView) studioPresenter.view).postDoctorFocusAddSuccess(data, msg);
    }
}
