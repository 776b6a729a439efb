/*
 * Reports the outcome of a request with an untyped body to the StudioView of a StudioPresenter,
 * forwarding the response message rather than its data.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.StudioView;

class BusinessServiceAddObserver extends BaseObserver<Object> {
    final StudioPresenter presenter;

    BusinessServiceAddObserver(StudioPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response passes null as the message, and err goes along whatever isSuccess holds.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((StudioView) presenter.view).postBusinessServiceAddSuccess(info != null ? info.getMessage() : null, err);
    }
}
