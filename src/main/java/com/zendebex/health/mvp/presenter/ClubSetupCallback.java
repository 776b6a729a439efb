/*
 * Reports the outcome of a club setup request to the ClubPresenter's view, cast to ClubView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;

class ClubSetupCallback extends BaseObserver<Object> {
  final ClubPresenter presenter;

  ClubSetupCallback(ClubPresenter clubPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = clubPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // When z is true and the response is present, the view gets the response's message; otherwise
    // it gets msg through postClubSetupFailed.
    if (z && apiResponse != null) {
      ((ClubView) presenter.view).postClubSetupSuccess(apiResponse.getMessage());
    } else {
      ((ClubView) presenter.view).postClubSetupFailed(msg);
    }
  }
}
