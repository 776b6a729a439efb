/*
 * Hands the service list and the error text to the doctor service view through one callback.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.ServiceListBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;

class StudioServiceListObserver extends BaseObserver<List<ServiceListBean>> {
    /**
     * presenter's view must implement DoctorServiceView, or the cast in onResult throws.
     */
    StudioServiceListObserver(StudioPresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }
    final StudioPresenter presenter;

    /**
     * No branch on success; the list is null for a null response, and errorMsg is always passed.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<List<ServiceListBean>> objectApiResponse, String errorMsg) {
        ((DoctorServiceView) presenter.view).getServiceListSuccess(objectApiResponse != null ? objectApiResponse.getData() : null, errorMsg);
    }
}
