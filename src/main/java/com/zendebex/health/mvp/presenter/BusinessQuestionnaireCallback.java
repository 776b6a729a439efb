/*
 * Forwards each result of a BusinessQuestionnaireBean list request to the QuestionnaireView of the
 * owning QuestionnairePresenter. It makes either a success call with the list or a failed call
 * with msg.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;

import java.util.List;

class BusinessQuestionnaireCallback extends BaseObserver<List<BusinessQuestionnaireBean>> {
  final QuestionnairePresenter presenter;

  BusinessQuestionnaireCallback(QuestionnairePresenter questionnairePresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = questionnairePresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<BusinessQuestionnaireBean>> response,
      String msg) {
    // A true z with a null response still falls to the failed branch, and the list from getData is
    // passed on without a null check.
    if (z && response != null) {
      ((QuestionnaireView) presenter.view)
          .getBusinessQuestionnaireSuccess(response.getData());
    } else {
      ((QuestionnaireView) presenter.view)
          .getBusinessQuestionnaireFailed(msg);
    }
  }
}
