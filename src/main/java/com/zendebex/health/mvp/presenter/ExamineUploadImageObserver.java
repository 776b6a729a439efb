/*
 * Forwards the message of an untyped response, with err, to the ExamineView of an ExaminePresenter
 * via postUploadImageSuccess.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;

class ExamineUploadImageObserver extends BaseObserver<Object> {
    final ExaminePresenter presenter;

    ExamineUploadImageObserver(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * isSuccess is ignored, and a null response gives a null message, not an empty string.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<Object> info, String err) {
        ((ExamineView) presenter.view).postUploadImageSuccess(info != null ? info.getMessage() : null, err);
    }
}
