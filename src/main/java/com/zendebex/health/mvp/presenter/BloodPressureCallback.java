/*
 * Delivers a fetched blood pressure record to the BloodPressureView behind StatisticsPresenter,
 * picking its success or failure method from the flag and the response.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

/**
 * 获取血压
 */
class BloodPressureCallback extends BaseObserver<BloodPressureBean> {

    BloodPressureCallback(StatisticsPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The owning presenter; its view field is cast to BloodPressureView on each result, which
     * throws ClassCastException if the view lacks that contract.
     */
    final StatisticsPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<BloodPressureBean> response, String msg) {
        // Success needs both a true flag and a non-null response; for example data=true with a
        // null response still calls postBloodPressureDeleteFailed with msg.
        if (data && response != null) {
            ((BloodPressureView) presenter.view).getBloodPressureSuccess(response.getData());
        } else {
            ((BloodPressureView) presenter.view).postBloodPressureDeleteFailed(msg);
        }
    }
}
