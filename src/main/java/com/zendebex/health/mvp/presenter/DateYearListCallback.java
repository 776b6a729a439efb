/*
 * Delivers the years that have blood pressure statistics to the BloodPressureView of
 * StatisticsPresenter, as a list on success or msg on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.mvp.model.bean.DateYearBean;

import java.util.List;

/**
 * 统计血压年份
 */
class DateYearListCallback extends BaseObserver<List<DateYearBean>> {

    DateYearListCallback(StatisticsPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Presenter whose view field is cast to BloodPressureView for every result.
     */
    final StatisticsPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<List<DateYearBean>> response, String msg) {
        // The failure path calls postBloodPressureFailed, while the month callback calls
        // getBloodPressureFailed, so a view change must handle both.
        if (data && response != null) {
            ((BloodPressureView) presenter.view).getBloodPressureYearListSuccess(response.getData());
        } else {
            ((BloodPressureView) presenter.view).postBloodPressureFailed(msg);
        }
    }
}
