/*
 * Delivers the physical examination report from the response to the measure view, or the error
 * text when the flag is false or no response arrives.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;

import app.resources.net.model.base.ApiResponse;

class MeasurePhysicalExaminationObserver extends BaseObserver<PhysicalExaminationReportBean> {

    MeasurePhysicalExaminationObserver(MeasurePresenter measurePresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = measurePresenter;
    }

    /**
     * Its view field is cast to MeasureView on every result, so it must implement that interface.
     */
    final MeasurePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<PhysicalExaminationReportBean> physicalExaminationReportBeanApiResponse, String errorMsg) {
        // The report is passed as getData() returns it; only the response object is null-checked.
        if (success && physicalExaminationReportBeanApiResponse != null) {
            ((MeasureView) presenter.view).postPhysicalExaminationSuccess(physicalExaminationReportBeanApiResponse.getData());
        } else {
            ((MeasureView) presenter.view).postPhysicalExaminationFailed(errorMsg);
        }
    }

}
