/*
 * Reports a medication delete result to the medicine view as the response message or errorMsg.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MedicineView;

import app.resources.net.model.base.ApiResponse;

class MedicationDelObserver extends BaseObserver<Object> {

    /**
     * presenter must be non-null because onResult reads presenter.view without a check.
     */
    MedicationDelObserver(MedicinePresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final MedicinePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        // The message comes from the response only when the flag is true and the response exists.
        if (success && objectApiResponse != null) {
            ((MedicineView) presenter.view).postMedicationDelSuccess(objectApiResponse.getMessage());
        } else {
            ((MedicineView) presenter.view).postMedicationDelFailed(errorMsg);
        }
    }
}
