/*
 * Reports the outcome of a location-update request to the CompanyPresenter's CompanyView as a
 * result string and a message.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;

class InstructLocationUpdateCallback extends BaseObserver<Object> {

    final CompanyPresenter companyPresenter;
    InstructLocationUpdateCallback(CompanyPresenter companyPresenter, IBasePresenterImpl view) {
        super(view);
        this.companyPresenter = companyPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<Object> t, String msg) {
        // Without a response the view gets an empty string rather than null; success and failure
        // share this one path.
        String data = t != null ? t.getResult() : "";
        ((CompanyView) companyPresenter.view).postInstructLocationUpdateSuccess(data, msg);
    }
}
