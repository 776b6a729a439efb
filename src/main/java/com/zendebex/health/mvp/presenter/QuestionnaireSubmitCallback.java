/*
 * Reports whether a questionnaire submission worked to the QuestionnaireView of
 * QuestionnairePresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.QuestionnaireView;

/**
 * 问卷提交
 */
class QuestionnaireSubmitCallback extends BaseObserver<Object> {

    /**
     * The view goes to BaseObserver; the presenter is stored because dispatch goes through
     * presenter.view.
     */
    QuestionnaireSubmitCallback(QuestionnairePresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    final QuestionnairePresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        // Success needs a true flag and a non-null response and forwards the raw result; anything
        // else forwards only msg.
        if (data && response != null) {
            ((QuestionnaireView) presenter.view).postQuestionnaireSubmitSuccess(response.getResult());
        } else {
            ((QuestionnaireView) presenter.view).postQuestionnaireSubmitFailed(msg);
        }
    }
}
