package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;

/**
 * 保存汇总报告 (Business/ProjectDataHistorySave)
 */
class ExamineDeleteCallback extends BaseObserver<Object> {
    final ExaminePresenter presenter;

    ExamineDeleteCallback(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response yields "" rather than null, so the view tells the outcomes apart by the
     * message and err.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((ExamineView) presenter.view).postProjectDataHistorySaveSuccess(info != null ? info.getMessage() : "", err);
    }
}
