/*
 * Hands the list form of a blood pressure count to the BloodPressureView of StatisticsPresenter,
 * tagged with the type value the caller supplied.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

/**
 * 统计血压列表
 */
class BloodPressureCountDetailCallback extends BaseObserver<BloodPressureCountBean> {

    BloodPressureCountDetailCallback(StatisticsPresenter presenter, IBasePresenterImpl view, int type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }

    final StatisticsPresenter presenter;
    /**
     * Echoed back untouched so the view receives the same type the request was built with, e.g. 1
     * in, 1 out.
     */
    final int type;

    /**
     * The flag is not checked; a null response reaches the view as null data together with msg.
     */
    @Override
    protected void onResult(boolean data, ApiResponse<BloodPressureCountBean> response, String msg) {
        ((BloodPressureView) presenter.view).getBloodPressureCountListSuccess(response != null ? response.getData() : null, type, msg);
    }
}
