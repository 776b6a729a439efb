/*
 * Observer for an apply-like-order request that passes the server message and error text to
 * StudioPresenter's view without checking isSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class ApplyLikeOrderCallback extends BaseObserver<Object> {
    final StudioPresenter presenter;

    ApplyLikeOrderCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        // With no response the message is null, not empty, so the view must handle null.
        presenter.view.postApplyLikeOrderSuccess(response != null ? response.getMessage() : null, msg);
    }
}
