/*
 * Delivers the medication list to the medicine view, falling back to the error callback whenever
 * the list is absent.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.mvp.model.bean.MedicationListBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;

class MedicationListObserver extends BaseObserver<List<MedicationListBean>> {

    MedicationListObserver(MedicinePresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    /**
     * Holds the presenter whose view is cast to MedicineView for both callbacks.
     */
    final MedicinePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<List<MedicationListBean>> objectApiResponse, String errorMsg) {
        // A successful response with null data is treated as failure, so postMedicationListSuccess
        // never gets a null list.
        if (success && objectApiResponse != null && objectApiResponse.getData() != null) {
            ((MedicineView) presenter.view).postMedicationListSuccess(objectApiResponse.getData());
        } else {
            ((MedicineView) presenter.view).postMedicationListFailed(errorMsg);
        }
    }
}
