/*
 * Observer that passes the medical payway list, a list of raw string-keyed maps, to
 * StudioPresenter's view together with the error text, whatever isSuccess is.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

import java.util.List;
import java.util.Map;

class MedicalPaywayListCallback extends BaseObserver<List<Map<String, Object>>> {
    final StudioPresenter presenter;

    MedicalPaywayListCallback(StudioPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<Map<String, Object>>> response, String msg) {
        // A null response gives null data; the map entries are not read here.
        presenter.view.postMedicalPaywayListSuccess(response != null ? response.getData() : null, msg);
    }
}
