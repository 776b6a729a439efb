/*
 * Delivers a UserQuestionnaireBean list to the QuestionnairePresenter's QuestionnaireView,
 * splitting results into success and failed calls. FriendUserQuestionnaireCallback instead makes
 * one call for both outcomes.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;

import java.util.List;

class UserQuestionnaireCallback extends BaseObserver<List<UserQuestionnaireBean>> {
  final QuestionnairePresenter presenter;

  UserQuestionnaireCallback(QuestionnairePresenter questionnairePresenter,
        IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = questionnairePresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<UserQuestionnaireBean>> response,
      String msg) {
    // Example: z false with a response present still calls postUserQuestionnaireFailed(msg). Only
    // z true with a non-null response reaches the success method with getData.
    if (z && response != null) {
        ((QuestionnaireView) presenter.view)
          .postUserQuestionnaireSuccess(response.getData());
    } else {
        ((QuestionnaireView) presenter.view)
          .postUserQuestionnaireFailed(msg);
    }
  }
}
