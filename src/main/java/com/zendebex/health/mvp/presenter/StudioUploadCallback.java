/*
 * Reports an upload outcome to the StudioPresenter's DoctorServiceView as a result string plus
 * message.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;

class StudioUploadCallback extends BaseObserver<Object> {

    final StudioPresenter studioPresenter;
    StudioUploadCallback(StudioPresenter studioPresenter, IBasePresenterImpl view) {
        super(view);
        this.studioPresenter = studioPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<Object> t, String msg) {
        // The string comes from getResult and is null with no response; both outcomes reach the
        // same view method.
        String data = t != null ? t.getResult() : null;
        ((DoctorServiceView) studioPresenter.view).postCommonUploadSuccess(data, msg);
    }
}
