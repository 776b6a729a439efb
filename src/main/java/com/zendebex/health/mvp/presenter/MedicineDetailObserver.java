/*
 * Delivers one medicine's detail to the medicine view, or the error text when it cannot.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;

import app.resources.net.model.base.ApiResponse;

class MedicineDetailObserver extends BaseObserver<MedicineDetailBean> {

    MedicineDetailObserver(MedicinePresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    /**
     * The view is read from this presenter on each result and cast to MedicineView.
     */
    final MedicinePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<MedicineDetailBean> medicineListBeanApiResponse, String errorMsg) {
        // The detail must be non-null for the success callback; any absent piece routes errorMsg
        // to geMedicineDetailFailed.
        if (success && medicineListBeanApiResponse != null && medicineListBeanApiResponse.getData() != null) {
            ((MedicineView) presenter.view).getMedicineDetailSuccess(medicineListBeanApiResponse.getData());
        } else {
            ((MedicineView) presenter.view).geMedicineDetailFailed(errorMsg);
        }
    }

}
