/*
 * Observer for a head image update under CompanyPresenter that passes the server message and error
 * text to the view's postUserHeadImageSuccess on either outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class CompanyUserHeadImageCallback extends BaseObserver<Object> {
    final CompanyPresenter presenter;

    CompanyUserHeadImageCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse response, String msg) {
        // A null response gives an empty message.
        presenter.view.postUserHeadImageSuccess(response != null ? response.getMessage() : "", msg);
    }
}
