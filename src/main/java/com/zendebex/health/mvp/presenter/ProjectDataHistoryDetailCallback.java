/*
 * Passes the examine items of one historical record to the ExamineView of ExaminePresenter through
 * one success method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.ExamineItem;

import java.util.List;

/**
 * 历史项目记录详情
 */
class ProjectDataHistoryDetailCallback extends BaseObserver<List<ExamineItem>> {

    ProjectDataHistoryDetailCallback(ExaminePresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Presenter whose view is cast to ExamineView when the reply arrives.
     */
    final ExaminePresenter presenter;

    /**
     * The flag is ignored; a null response sends (null, msg), so the view tells failure apart by a
     * null list and the message.
     */
    @Override
    protected void onResult(boolean data, ApiResponse<List<ExamineItem>> response, String msg) {
        ((ExamineView) presenter.view).postProjectDataHistoryDetailSuccess(response != null ? response.getData() : null, msg);
    }
}
