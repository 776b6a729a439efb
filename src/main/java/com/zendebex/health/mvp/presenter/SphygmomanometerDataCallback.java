package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;

/**
 * Splits the result into failure and success on the MeasureView. On success only the response
 * message is passed on, not its data.
 */
class SphygmomanometerDataCallback extends BaseObserver<Object> {
    final MeasurePresenter presenter;

    SphygmomanometerDataCallback(MeasurePresenter measurePresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = measurePresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse response, String msg) {
        // A null response is treated as failure even if success is true.
        if (!success || response == null) {
            ((MeasureView) this.presenter.view).postSphygmomanometerDataFailed(msg);
        } else {
            ((MeasureView) this.presenter.view).postSphygmomanometerDataSuccess(response.getMessage());
        }
    }
}
