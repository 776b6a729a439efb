/*
 * Passes a blood pressure count result, along with the caller's type value, to the
 * BloodPressureView of StatisticsPresenter through one success method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

/**
 * 统计血压
 */
class BloodPressureCountCallback extends BaseObserver<BloodPressureCountBean> {

    BloodPressureCountCallback(StatisticsPresenter presenter, IBasePresenterImpl view, int type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }

    final StatisticsPresenter presenter;
    /**
     * Set at construction and echoed back unchanged with the result; a callback built with type 2
     * hands 2 to the view.
     */
    final int type;

    /**
     * No failure branch: the success method runs even when the flag is false, with null data if
     * the response is null.
     */
    @Override
    protected void onResult(boolean data, ApiResponse<BloodPressureCountBean> response, String msg) {
        ((BloodPressureView) presenter.view).postBloodPressureCountSuccess(response != null ? response.getData() : null, type, msg);
    }
}
