/*
 * Delivers a list of DoctorServiceBean to the StudioView of a StudioPresenter through
 * getStudioServiceListSuccess, with no failure branch.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.StudioView;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;

import java.util.List;

class StudioServiceListObserver2 extends BaseObserver<List<DoctorServiceBean>> {
    /**
     * Kept so onResult can reach its view field, which is cast to StudioView at call time.
     */
    final StudioPresenter presenter;

    StudioServiceListObserver2(StudioPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * The list (or null for a null response) goes with err, and the view must judge the outcome
     * itself.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<DoctorServiceBean>> info, String err) {
        ((StudioView) presenter.view).getStudioServiceListSuccess(info != null ? info.getData() : null, err);
    }
}
