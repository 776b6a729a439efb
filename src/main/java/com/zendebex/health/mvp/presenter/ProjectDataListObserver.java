/*
 * Delivers a list of ProjectDataBean to the ExamineView of an ExaminePresenter through
 * postProjectDataListSuccess, whatever the outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;

import java.util.List;

class ProjectDataListObserver extends BaseObserver<List<ProjectDataBean>> {
    /**
     * Kept so onResult can reach its view field, which is cast to ExamineView at call time.
     */
    final ExaminePresenter presenter;

    ProjectDataListObserver(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * The list is null when the response is null, and the view must use err to tell failure apart.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<ProjectDataBean>> info, String err) {
        ((ExamineView) presenter.view).postProjectDataListSuccess(info != null ? info.getData() : null, err);
    }
}
