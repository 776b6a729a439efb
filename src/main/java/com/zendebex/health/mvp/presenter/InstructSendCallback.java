/*
 * Reports an instruction-send outcome to the CompanyPresenter's CompanyView, returning the
 * instruction type given at construction with the result.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;

class InstructSendCallback extends BaseObserver<Object> {

    final CompanyPresenter companyPresenter;
    /**
     * Echoed unchanged to the view, so one view method can handle sends of several types.
     */
    final int instructType;
    InstructSendCallback(CompanyPresenter companyPresenter, IBasePresenterImpl view, int instructType) {
        super(view);
        this.companyPresenter = companyPresenter;
        this.instructType = instructType;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<Object> t, String msg) {
        // An empty string stands in when there is no response; the success flag is not consulted.
        String data = t != null ? t.getResult() : "";
        ((CompanyView) companyPresenter.view).postInstructSendSuccess(data, msg, instructType);
    }
}
