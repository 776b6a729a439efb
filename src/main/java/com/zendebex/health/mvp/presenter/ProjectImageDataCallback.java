/*
 * Passes a project's image data list to the ExamineView of ExaminePresenter, always through the
 * success method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.ProjectImageData;

import java.util.List;

/**
 * 项目影像数据
 */
class ProjectImageDataCallback extends BaseObserver<List<ProjectImageData>> {

    ProjectImageDataCallback(ExaminePresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The presenter whose view, cast to ExamineView, receives the list.
     */
    final ExaminePresenter presenter;

    /**
     * The flag is not checked; a null response sends a null list together with msg.
     */
    @Override
    protected void onResult(boolean data, ApiResponse<List<ProjectImageData>> response, String msg) {
        ((ExamineView) presenter.view).postProjectImageDataSuccess(response != null ? response.getData() : null, msg);
    }
}
