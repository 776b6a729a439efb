/*
 * Hands a list of ProjectDataDetailBean to the ExamineView of an ExaminePresenter through
 * postProjectDataDetailSuccess in one call.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;

import java.util.List;

class ProjectDataDetailObserver extends BaseObserver<List<ProjectDataDetailBean>> {
    /**
     * Kept so onResult can reach its view field, which is cast to ExamineView at call time.
     */
    final ExaminePresenter presenter;

    ProjectDataDetailObserver(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * isSuccess is not consulted; a null response passes a null list, and err travels with it.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<ProjectDataDetailBean>> info, String err) {
        ((ExamineView) presenter.view).postProjectDataDetailSuccess(info != null ? info.getData() : null, err);
    }
}
