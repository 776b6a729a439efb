/*
 * Delivers a UserQuestionnaireDataBean list to the QuestionnairePresenter's view, which must
 * implement QuestionnaireView or the cast throws ClassCastException.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireDataBean;

import java.util.List;

class UserQuestionnaireDataCallback extends BaseObserver<List<UserQuestionnaireDataBean>> {
  /**
   * Set once in the constructor; the IBasePresenterImpl goes only to the superclass.
   */
  final QuestionnairePresenter presenter;

  UserQuestionnaireDataCallback(QuestionnairePresenter questionnairePresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = questionnairePresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<UserQuestionnaireDataBean>> response,
      String msg) {
    // One view method runs per result: the success method with the list when z is true and the
    // response is non-null, otherwise the failed method with msg.
    if (z && response != null) {
      ((QuestionnaireView) presenter.view)
          .postUserQuestionnaireDataSuccess(response.getData());
    } else {
      ((QuestionnaireView) presenter.view)
          .postUserQuestionnaireDataFailed(msg);
    }
  }
}
