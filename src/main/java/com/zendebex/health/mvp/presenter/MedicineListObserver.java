/*
 * Passes the medicine list to the medicine view on success, or the error text to its failed
 * callback.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;

class MedicineListObserver extends BaseObserver<List<MedicineListBean>> {

    /**
     * Only measureView reaches the base observer; presenter carries the view used for results.
     */
    MedicineListObserver(MedicinePresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final MedicinePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<List<MedicineListBean>> medicineListBeanApiResponse, String errorMsg) {
        // The list must be non-null too, so a successful response without data is reported as a
        // failure with errorMsg.
        if (success && medicineListBeanApiResponse != null && medicineListBeanApiResponse.getData() != null) {
            ((MedicineView) presenter.view).getMedicineListSuccess(medicineListBeanApiResponse.getData());
        } else {
            ((MedicineView) presenter.view).getMedicineListFailed(errorMsg);
        }
    }

}
