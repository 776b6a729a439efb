/*
 * Observer for an accept-order request that hands the server message and error text to
 * StudioPresenter's view; isSuccess is ignored, so the view is called on either outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class AcceptOrderCallback extends BaseObserver<Object> {
    final StudioPresenter presenter;

    AcceptOrderCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        // A null response yields a null message.
        presenter.view.postAcceptOrderSuccess(response != null ? response.getMessage() : null, msg);
    }
}
