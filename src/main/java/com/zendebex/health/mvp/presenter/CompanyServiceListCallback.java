/*
 * Delivers the ServiceListBean list from a company service list request to CompanyPresenter's
 * CompanyView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.ServiceListBean;

import java.util.List;

class CompanyServiceListCallback extends BaseObserver<List<ServiceListBean>> {
    final CompanyPresenter presenter;

    CompanyServiceListCallback(CompanyPresenter companyPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = companyPresenter;
    }

    /**
     * Whatever success says, the view gets response.getData(), or null when the response itself is
     * null, plus msg; an empty list and a null list reach the view as different values.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<List<ServiceListBean>> response, String msg) {
        ((CompanyView) this.presenter.view).postCompanyServiceListSuccess(response != null ? response.getData() : null, msg);
    }
}
