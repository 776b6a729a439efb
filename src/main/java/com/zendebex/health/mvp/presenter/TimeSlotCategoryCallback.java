/*
 * Returns a TimeSlotBean list to MeasurePresenter's view, tagged with the int given when the
 * callback was made.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;

import java.util.List;

class TimeSlotCategoryCallback extends BaseObserver<List<TimeSlotBean>> {
    /**
     * Copied from the constructor's third argument and handed back unchanged with a successful
     * list, so the view gets the same value the request was made with.
     */
    final int type;
    final MeasurePresenter presenter;

    TimeSlotCategoryCallback(MeasurePresenter presenter, IBasePresenterImpl baseView, int i) {
        super(baseView);
        this.presenter = presenter;
        this.type = i;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<TimeSlotBean>> response, String msg) {
        // A false flag or a null response goes to the failure method with msg only; type is not
        // passed on that path.
        if (!success || response == null) {
            ((MeasureView) this.presenter.view).getTimeSlotCategoryListFailed(msg);
        } else {
            ((MeasureView) this.presenter.view).getTimeSlotCategoryListSuccess(response.getData(), this.type);
        }
    }
}
