package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;

import java.util.List;

class CompanyMonentSubOrgOutRangeCallback extends BaseObserver<List<MonentEmployeeBean>> {
    final CompanyPresenter presenter;
    /**
     * The unit the page was asked for, handed back with the page.
     */
    final CompanyOrgBean org;

    CompanyMonentSubOrgOutRangeCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter,
                                        CompanyOrgBean org) {
        super(basePresenter);
        this.presenter = presenter;
        this.org = org;
    }

    /**
     * Every outcome goes to the success method; without a response the list is null and msg
     * carries the reason.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<MonentEmployeeBean>> response, String msg) {
        presenter.view.postCompanyMonentSubOrgOutRangeSuccess(org, response != null ? response.getData() : null, msg);
    }
}
