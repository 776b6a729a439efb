/*
 * Forwards the DevicesData list from a distribute request to the MeasureView of MeasurePresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.mvp.model.bean.DevicesData;

import java.util.List;

class DevicesDataDistributeCallback extends BaseObserver<List<DevicesData>> {
    final MeasurePresenter presenter;

    DevicesDataDistributeCallback(MeasurePresenter measurePresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = measurePresenter;
    }

    /**
     * Unlike MeasureDataListCallback there is no failure branch: the view's success method runs
     * every time, with null data when the response is null and msg carrying the outcome.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<List<DevicesData>> response, String msg) {
        ((MeasureView) this.presenter.view).postDevicesDataDistributeListSuccess(response != null ? response.getData() : null, msg);
    }
}
