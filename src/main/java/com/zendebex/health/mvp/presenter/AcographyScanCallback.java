/*
 * Takes the reply to an ultrasound (B超) scan request and passes it to the ExamineView held by
 * ExaminePresenter, always through the success method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;

/**
 * B超扫描
 */
class AcographyScanCallback extends BaseObserver<Object> {

    AcographyScanCallback(ExaminePresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Results go to this presenter's view field, cast to ExamineView, not to the view handed to
     * super.
     */
    final ExaminePresenter presenter;

    /**
     * There is no failure branch, so the boolean flag is ignored; a null response sends ("", msg)
     * instead of a null result.
     */
    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        ((ExamineView) presenter.view).postAcographyScanSuccess(response != null ? response.getResult() : "", msg);
    }
}
