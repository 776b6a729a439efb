/*
 * Passes StudioPresenter's work group chat history, a WorkGroupHistory list, to DoctorServiceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;

import java.util.List;

class WorkGroupChatHistoryCallback extends BaseObserver<List<WorkGroupHistory>> {
    final StudioPresenter presenter;

    WorkGroupChatHistoryCallback(StudioPresenter studioPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = studioPresenter;
    }

    /**
     * There is no separate failure path: the success method receives the list, or null when the
     * response is missing, together with msg, whatever the success flag says.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<List<WorkGroupHistory>> response, String msg) {
        ((DoctorServiceView) this.presenter.view).postWorkGroupChatHistorySuccess(response != null ? response.getData() : null, msg);
    }
}
