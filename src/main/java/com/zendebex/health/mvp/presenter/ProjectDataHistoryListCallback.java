/*
 * Passes the list of historical examine records to the ExamineView held by ExaminePresenter on one
 * path.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.TotalExamineData;

import java.util.List;

/**
 * 历史项目记录列表
 */
class ProjectDataHistoryListCallback extends BaseObserver<List<TotalExamineData>> {

    ProjectDataHistoryListCallback(ExaminePresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Results go to this presenter's view field, not to the view handed to super.
     */
    final ExaminePresenter presenter;

    /**
     * No failure branch: the success method runs even when the flag is false, receiving null data
     * if the response is null.
     */
    @Override
    protected void onResult(boolean data, ApiResponse<List<TotalExamineData>> response, String msg) {
        ((ExamineView) presenter.view).postProjectDataHistoryListSuccess(response != null ? response.getData() : null, msg);
    }
}
