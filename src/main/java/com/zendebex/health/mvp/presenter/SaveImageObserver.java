/*
 * Forwards the message of an untyped response, with err, to the ExamineView of an ExaminePresenter
 * via postSaveImageSuccess in a single call.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;

class SaveImageObserver extends BaseObserver<Object> {
    final ExaminePresenter presenter;

    SaveImageObserver(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response is reported as an empty-string message, and isSuccess is not read.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((ExamineView) presenter.view).postSaveImageSuccess(info != null ? info.getMessage() : "", err);
    }
}
