/*
 * Hands a UserQuestionnaireBean list and msg to the QuestionnairePresenter's QuestionnaireView in
 * one call, regardless of outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;

import java.util.List;

class FriendUserQuestionnaireCallback extends BaseObserver<List<UserQuestionnaireBean>> {
  final QuestionnairePresenter presenter;

  FriendUserQuestionnaireCallback(QuestionnairePresenter questionnairePresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = questionnairePresenter;
  }

  /**
   * z is not read and there is no failed branch. A null response yields null data, so the view has
   * to decide from the list and msg whether the request worked.
   */
  @Override
  protected void onResult(boolean z, ApiResponse<List<UserQuestionnaireBean>> response,
      String msg) {
    ((QuestionnaireView) presenter.view)
        .postFriendUserQuestionnaireSuccess(response != null ? response.getData() : null, msg);
  }
}
