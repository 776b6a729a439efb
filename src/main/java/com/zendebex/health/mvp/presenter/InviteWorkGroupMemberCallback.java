package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

/**
 * Relays the removal of a studio service (by its sale id) to the view; every outcome uses the
 * success method.
 */
class InviteWorkGroupMemberCallback extends BaseObserver<Object> {
    final StudioPresenter presenter;

    InviteWorkGroupMemberCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    /**
     * Without a response the message is null, so the view must check msg.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        presenter.view.postBusinessServiceRemoveSuccess(response != null ? response.getMessage() : null, msg);
    }
}
