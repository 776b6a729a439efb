/*
 * Passes a location-log list from a response to the CompanyPresenter's CompanyView through one
 * method, whether the request succeeded or not.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;

import java.util.List;

class InstructLocationLogCallback extends BaseObserver<List<InstructLocationLog>> {

    final CompanyPresenter companyPresenter;
    InstructLocationLogCallback(CompanyPresenter companyPresenter, IBasePresenterImpl view) {
        super(view);
        this.companyPresenter = companyPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<InstructLocationLog>> t, String msg) {
        // The success flag is unused; with no response the list is null, and the view must tell a
        // failure apart from the list and the message.
        List<InstructLocationLog> data = t != null ? t.getData() : null;
        ((CompanyView) companyPresenter.view).postInstructLocationLogSuccess(data, msg);
    }
}
