/*
 * Observer for removing a company instruct that reports the outcome to CompanyPresenter's view
 * along with the id and type it was built with, so the view can tell which item the result
 * concerns.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;

class CompanyInstructRemoveCallback extends BaseObserver<Object> {
    final CompanyPresenter presenter;
    /**
     * Stored at construction and handed back unchanged in onResult.
     */
    final int instructId;
    final int instructType;

    CompanyInstructRemoveCallback(CompanyPresenter presenter, IBasePresenterImpl basePresenter,
                                  int instructId, int instructType) {
        super(basePresenter);
        this.presenter = presenter;
        this.instructId = instructId;
        this.instructType = instructType;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> response, String msg) {
        // A missing response gives an empty message; isSuccess is not checked.
        presenter.view.postCompanyInstructRemoveSuccess(response != null ? response.getMessage() : "", msg,
                instructId, instructType);
    }
}
