/*
 * Passes a PhysicalExaminationReportBean response to the ExamineView of an ExaminePresenter
 * through postPhysicalExaminationSuccess, with no separate failure callback.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;

class PhysicalExaminationObserver extends BaseObserver<PhysicalExaminationReportBean> {
    final ExaminePresenter presenter;

    PhysicalExaminationObserver(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * The view receives the data (or null for a null response) together with err, and must infer
     * the outcome from them.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<PhysicalExaminationReportBean> info, String err) {
        ((ExamineView) presenter.view).postPhysicalExaminationSuccess(info != null ? info.getData() : null, err);
    }
}
