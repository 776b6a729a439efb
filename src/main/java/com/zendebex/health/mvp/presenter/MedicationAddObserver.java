/*
 * Reports whether adding a medication worked, giving the medicine view the response message or the
 * error text.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MedicineView;

import app.resources.net.model.base.ApiResponse;

class MedicationAddObserver extends BaseObserver<Object> {

    MedicationAddObserver(MedicinePresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    /**
     * onResult reaches the view through this presenter and casts it to MedicineView.
     */
    final MedicinePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> apiResponse, String s) {
        // Failure covers a false flag or a null response, both reported with s.
        if (success && apiResponse != null) {
            ((MedicineView) presenter.view).postMedicationAddSuccess(apiResponse.getMessage());
        } else {
            ((MedicineView) presenter.view).postMedicationAddFailed(s);
        }
    }
}
