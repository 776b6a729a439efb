/*
 * Reports the outcome of a club dismiss request to the ClubPresenter's view, cast to ClubView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;

class ClubDismissCallback extends BaseObserver<Object> {
  final ClubPresenter presenter;

  ClubDismissCallback(ClubPresenter clubPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = clubPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // Success forwards the response's message string rather than any data; a false z or a null
    // response forwards msg to the failed method.
    if (z && apiResponse != null) {
      ((ClubView) presenter.view).postClubDismissSuccess(apiResponse.getMessage());
    } else {
      ((ClubView) presenter.view).postClubDismissFailed(msg);
    }
  }
}
