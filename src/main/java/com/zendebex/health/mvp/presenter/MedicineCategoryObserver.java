/*
 * Passes medicine categories, or the error text, to the medicine view.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;

class MedicineCategoryObserver extends BaseObserver<List<MedicineCategoryBean>> {

    /**
     * measureView goes to the base observer; the categories go to the view held by presenter.
     */
    MedicineCategoryObserver(MedicinePresenter presenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = presenter;
    }

    final MedicinePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<List<MedicineCategoryBean>> objectApiResponse, String errorMsg) {
        // && stops at the first failing check, so getData() is never called on a null response;
        // null data also goes to the failed callback.
        if (success && objectApiResponse != null && objectApiResponse.getData() != null) {
            ((MedicineView) presenter.view).getMedicineCategorySuccess(objectApiResponse.getData());
        } else {
            ((MedicineView) presenter.view).getMedicineCategoryFailed(errorMsg);
        }
    }

}
