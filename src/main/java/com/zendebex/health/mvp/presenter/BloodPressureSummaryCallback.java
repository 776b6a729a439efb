/*
 * Reports the outcome of updating a blood pressure record (血压修改) to the BloodPressureView held by
 * StatisticsPresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

/**
 * 血压修改
 */
class BloodPressureSummaryCallback extends BaseObserver<BloodPressureBean> {

    BloodPressureSummaryCallback(StatisticsPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Dispatch target; its view field must implement BloodPressureView or the cast throws.
     */
    final StatisticsPresenter presenter;

    /**
     * Always calls the update-success method, passing null data when the response is null, so the
     * view must handle that case.
     */
    @Override
    protected void onResult(boolean data, ApiResponse<BloodPressureBean> response, String msg) {
        ((BloodPressureView) presenter.view).postBloodPressureUpdateSuccess(response != null ? response.getData() : null, msg);
    }
}
