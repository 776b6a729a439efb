/*
 * Observer for a company member lookup that hands the found EmployeeBean and error text to
 * CompanyPresenter's view without checking isSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.EmployeeBean;

class CompanyMemberFindCallback extends BaseObserver<EmployeeBean> {
    final CompanyPresenter presenter;

    CompanyMemberFindCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<EmployeeBean> response, String msg) {
        // If no response arrives the view gets null data and must handle it.
        presenter.view.postCompanyMemberFindSuccess(response != null ? response.getData() : null, msg);
    }
}
