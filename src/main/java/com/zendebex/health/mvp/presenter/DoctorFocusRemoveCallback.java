/*
 * Reports the outcome of a focus-remove request to the StudioPresenter's DoctorServiceView as a
 * result string and message.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

class DoctorFocusRemoveCallback extends BaseObserver<Object> {

    final StudioPresenter studioPresenter;
    DoctorFocusRemoveCallback(StudioPresenter studioPresenter, IBasePresenterImpl view) {
        super(view);
        this.studioPresenter = studioPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse t, String msg) {
        // The value is taken from getResult and is null when no response arrived; success and
        // failure both reach the same view method.
        String data = t != null ? t.getResult() : null;
        ((DoctorServiceView) studioPresenter.view).postDoctorFocusRemoveSuccess(data, msg);
    }
}
