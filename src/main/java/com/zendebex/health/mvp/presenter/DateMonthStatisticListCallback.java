/*
 * Delivers blood pressure statistics grouped by month to the BloodPressureView of
 * StatisticsPresenter, or msg through its failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;

import java.util.List;

/**
 * 按月统计血压
 */
class DateMonthStatisticListCallback extends BaseObserver<List<DateMonthStatisticBean>> {

    /**
     * The view goes to BaseObserver; the presenter is kept because the result is sent through
     * presenter.view.
     */
    DateMonthStatisticListCallback(StatisticsPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    final StatisticsPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<List<DateMonthStatisticBean>> response, String msg) {
        // Success requires a true flag and a non-null response; otherwise getBloodPressureFailed
        // receives msg, so a null response with data=true still counts as failure.
        if (data && response != null) {
            ((BloodPressureView) presenter.view).getBloodPressureMonthListSuccess(response.getData());
        } else {
            ((BloodPressureView) presenter.view).getBloodPressureFailed(msg);
        }
    }
}
