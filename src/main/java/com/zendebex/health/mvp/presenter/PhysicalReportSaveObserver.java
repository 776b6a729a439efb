/*
 * Forwards the message of an untyped response, with err, to the ExamineView of an ExaminePresenter
 * via postPhysicalExaminationReportSaveSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;

class PhysicalReportSaveObserver extends BaseObserver<Object> {
    final ExaminePresenter presenter;

    PhysicalReportSaveObserver(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response becomes an empty-string message, and the call happens regardless of
     * isSuccess.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((ExamineView) presenter.view).postPhysicalExaminationReportSaveSuccess(info != null ? info.getMessage() : "", err);
    }
}
