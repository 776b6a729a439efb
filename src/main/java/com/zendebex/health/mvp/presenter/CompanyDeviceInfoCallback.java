/*
 * Observer that delivers CompanyDeviceInfo data from a company device request to
 * CompanyPresenter's view, together with the error text; the view is called whatever isSuccess is.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;

class CompanyDeviceInfoCallback extends BaseObserver<CompanyDeviceInfo> {
    final CompanyPresenter presenter;

    CompanyDeviceInfoCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<CompanyDeviceInfo> response, String msg) {
        // A null response passes null data, so the view must accept null.
        presenter.view.postCompanyDeviceInfoSuccess(response != null ? response.getData() : null, msg);
    }
}
