/*
 * Passes one MeasureDataBean from a measure data request to MeasurePresenter's MeasureView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;

class MeasureDataCallback extends BaseObserver<MeasureDataBean> {
    final MeasurePresenter presenter;

    MeasureDataCallback(MeasurePresenter measurePresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = measurePresenter;
    }

    /**
     * A single bean, not a list; null reaches the view when the response is missing, and the
     * success flag is not read, so null data and msg are how the view learns of failure.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<MeasureDataBean> response, String msg) {
        ((MeasureView) this.presenter.view).postMeasureDataSuccess(response != null ? response.getData() : null, msg);
    }
}
