/*
 * Delivers a BloodPressureCountBean response, plus an index chosen by the caller, to the
 * StatisticsView summary callback in a single call.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.StatisticsView;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

class BloodPressureCountDetailObserver extends BaseObserver<BloodPressureCountBean> {
    final StatisticsPresenter presenter;
    /**
     * Returned untouched to the view alongside the data, or alongside null when the response is
     * missing.
     */
    final int index;

    BloodPressureCountDetailObserver(StatisticsPresenter presenter, IBasePresenterImpl impl, int index) {
        super(impl);
        this.presenter = presenter;
        this.index = index;
    }

    /**
     * No branch on isSuccess: a null response becomes null data, and err is passed either way.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<BloodPressureCountBean> info, String err) {
        ((StatisticsView) presenter.view).getBloodPressureCountSummarySuccess(info != null ? info.getData() : null, index, err);
    }
}
