/*
 * Hands a PhysicalExaminationReportBean response to the ExamineView of an ExaminePresenter through
 * postGeneralProjectAddNewSuccess in every case.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;

class GeneralProjectAddObserver extends BaseObserver<PhysicalExaminationReportBean> {
    /**
     * Kept so onResult can reach its view field, which is cast to ExamineView at call time.
     */
    final ExaminePresenter presenter;

    GeneralProjectAddObserver(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * No branch on isSuccess: the data (or null for a null response) goes along with err so the
     * view can decide.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<PhysicalExaminationReportBean> info, String err) {
        ((ExamineView) presenter.view).postGeneralProjectAddNewSuccess(info != null ? info.getData() : null, err);
    }
}
