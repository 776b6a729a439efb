/*
 * Returns the DoctorTechBean list requested by StudioPresenter to its DoctorServiceView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;

import java.util.List;

class DoctorTechListCallback extends BaseObserver<List<DoctorTechBean>> {
    final StudioPresenter presenter;

    DoctorTechListCallback(StudioPresenter studioPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = studioPresenter;
    }

    /**
     * The view method is named get rather than post, but it is still the one call made on every
     * outcome, with null data when there is no response.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<List<DoctorTechBean>> response, String msg) {
        ((DoctorServiceView) this.presenter.view).getDoctorTechListSuccess(response != null ? response.getData() : null, msg);
    }
}
