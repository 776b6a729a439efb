package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;

/**
 * Relays one user's position, whether the stored one or the one the watch was just asked for.
 */
class CompanyMonentEmployeeCallback extends BaseObserver<MonentEmployeeBean> {
    final CompanyPresenter presenter;

    CompanyMonentEmployeeCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    /**
     * Every outcome goes to the success method; without a response the bean is null and msg
     * carries the reason.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<MonentEmployeeBean> response, String msg) {
        presenter.view.postMonentEmployeeSuccess(response != null ? response.getData() : null, msg);
    }
}
