/*
 * Sends a BloodPressureCountBean response to the StatisticsView of a StatisticsPresenter. On
 * success it calls a count callback with the data and an index, and otherwise it calls
 * postBloodPressureSaveFailed with err.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.StatisticsView;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

class BloodPressureCountObserver extends BaseObserver<BloodPressureCountBean> {
    final StatisticsPresenter presenter;
    /**
     * Reaches the view only on the success path; a failure drops it.
     */
    final int index;

    BloodPressureCountObserver(StatisticsPresenter presenter, IBasePresenterImpl impl, int index) {
        super(impl);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<BloodPressureCountBean> info, String err) {
        // Requires both a true flag and a non-null response, so a success flag with a null
        // response still falls through to the failure callback with err alone.
        if (isSuccess && info != null) {
            ((StatisticsView) presenter.view).getBloodPressureCountSuccess(info.getData(), index);
        } else {
            ((StatisticsView) presenter.view).postBloodPressureSaveFailed(err);
        }
    }
}
