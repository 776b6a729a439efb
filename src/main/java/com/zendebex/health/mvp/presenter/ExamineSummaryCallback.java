package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.TotalExamineData;

/**
 * 生成汇总报告 (Business/ProjectDataHistoryAddNew)
 */
class ExamineSummaryCallback extends BaseObserver<TotalExamineData> {
    final ExaminePresenter presenter;

    ExamineSummaryCallback(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response gives a null report, so the view judges the result from the report and err.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<TotalExamineData> info, String err) {
        ((ExamineView) presenter.view).postProjectDataHistoryAddNewSuccess(info != null ? info.getData() : null, err);
    }
}
