/*
 * Forwards each result of a BusinessQuestionnaireSubjectBean list request to the owning
 * QuestionnairePresenter's view, which must implement QuestionnaireView or the cast throws
 * ClassCastException.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;

import java.util.List;

class BusinessQuestionnaireSubjectCallback extends BaseObserver<List<BusinessQuestionnaireSubjectBean>> {
  final QuestionnairePresenter presenter;

  BusinessQuestionnaireSubjectCallback(QuestionnairePresenter questionnairePresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    // The IBasePresenterImpl goes only to the BaseObserver constructor; this class keeps just the
    // presenter.
    super(iBasePresenterImpl);
    presenter = questionnairePresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<BusinessQuestionnaireSubjectBean>> response,
      String msg) {
    // Both conditions must hold for success; in any other case msg goes to the failed method.
    if (z && response != null) {
      ((QuestionnaireView) presenter.view)
          .getBusinessQuestionnaireSubjectSuccess(response.getData());
    } else {
      ((QuestionnaireView) presenter.view)
          .getBusinessQuestionnaireSubjectFailed(msg);
    }
  }
}
