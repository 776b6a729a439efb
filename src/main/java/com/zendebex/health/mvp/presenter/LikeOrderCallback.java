/*
 * Observer for a like-order request that gives StudioPresenter's view the server message and error
 * text, not checking isSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class LikeOrderCallback extends BaseObserver<Object> {
    final StudioPresenter presenter;

    LikeOrderCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        // A null response leaves the message null, as in the other studio order callbacks.
        presenter.view.postLikeOrderSuccess(response != null ? response.getMessage() : null, msg);
    }
}
