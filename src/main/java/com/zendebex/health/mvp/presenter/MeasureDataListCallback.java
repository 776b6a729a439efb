/*
 * Reports a list of MeasureDataBean to MeasurePresenter's view, with separate success and failure
 * calls.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;

import java.util.List;

class MeasureDataListCallback extends BaseObserver<List<MeasureDataBean>> {
    final MeasurePresenter presenter;

    MeasureDataListCallback(MeasurePresenter measurePresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = measurePresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<MeasureDataBean>> response, String msg) {
        // Both a false flag and a null response route to the failure method with msg only; the
        // success method gets response.getData() and no msg.
        if (!success || response == null) {
            ((MeasureView) this.presenter.view).postMeasureDataListFailed(msg);
        } else {
            ((MeasureView) this.presenter.view).postMeasureDataListSuccess(response.getData());
        }
    }
}
