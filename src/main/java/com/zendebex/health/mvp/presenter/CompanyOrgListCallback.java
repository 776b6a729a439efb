/*
 * Delivers the CompanyOrgBean list returned for CompanyPresenter to its CompanyView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

import java.util.List;

class CompanyOrgListCallback extends BaseObserver<List<CompanyOrgBean>> {
    final CompanyPresenter presenter;

    CompanyOrgListCallback(CompanyPresenter companyPresenter, IBasePresenterImpl baseView) {
        super(baseView);
        this.presenter = companyPresenter;
    }

    /**
     * The list is null when no response arrived, and the flag is not consulted, so the view sees
     * the same call on failure and has to read msg or the null list to tell.
     */
    @Override
    protected void onResult(boolean success, ApiResponse<List<CompanyOrgBean>> response, String msg) {
        ((CompanyView) this.presenter.view).postCompanyOrgListSuccess(response != null ? response.getData() : null, msg);
    }
}
