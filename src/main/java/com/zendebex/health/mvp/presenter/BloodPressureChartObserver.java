/*
 * Forwards a BloodPressureBean response to the StatisticsView of a StatisticsPresenter through one
 * callback, whatever the outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.StatisticsView;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

class BloodPressureChartObserver extends BaseObserver<BloodPressureBean> {
    /**
     * Kept so onResult can reach its view; the cast there throws ClassCastException if that view
     * is not a StatisticsView.
     */
    final StatisticsPresenter presenter;

    BloodPressureChartObserver(StatisticsPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * isSuccess is ignored, so the view gets the data (null when the response is null) together
     * with err and must judge the outcome itself.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<BloodPressureBean> info, String err) {
        ((StatisticsView) presenter.view).postBloodPressureDeleteSuccess(info != null ? info.getData() : null, err);
    }
}
