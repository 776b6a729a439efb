package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;

import java.util.List;

class CompanyMonentSubOrgCallback extends BaseObserver<List<MonentEmployeeBean>> {
    final CompanyPresenter presenter;

    CompanyMonentSubOrgCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    /**
     * Every outcome goes to the success method; without a response the list is null and msg
     * carries the reason.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<MonentEmployeeBean>> response, String msg) {
        presenter.view.postMonentSubOrgSuccess(response != null ? response.getData() : null, msg);
    }
}
