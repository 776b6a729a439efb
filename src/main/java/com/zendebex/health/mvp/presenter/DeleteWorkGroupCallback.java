package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

import java.util.List;

/**
 * Relays the studio (work group) list to the view; every outcome uses the success method.
 */
class DeleteWorkGroupCallback extends BaseObserver<List<WorkGroupBean>> {
    final StudioPresenter presenter;

    DeleteWorkGroupCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    /**
     * Without a response the list is null and msg carries the reason.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<WorkGroupBean>> response, String msg) {
        presenter.view.postWorkGroupListSuccess(response != null ? response.getData() : null, msg);
    }
}
