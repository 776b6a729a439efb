/*
 * Reports the outcome of a club accept request to the ClubPresenter's ClubView, carrying back two
 * strings fixed at construction.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;

class ClubAcceptCallback extends BaseObserver<Object> {
  /**
   * Set once from s and s2, in that order, and echoed back unchanged with the success message.
   */
  final String acceptId;
  final String acceptKey;
  final ClubPresenter presenter;

  ClubAcceptCallback(ClubPresenter clubPresenter, IBasePresenterImpl iBasePresenterImpl, String s,
      String s2) {
    super(iBasePresenterImpl);
    presenter = clubPresenter;
    acceptId = s;
    acceptKey = s2;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // The failed call receives only msg, so acceptId and acceptKey are not passed on in that case.
    if (z && apiResponse != null) {
      ((ClubView) presenter.view).postClubAcceptSuccess(apiResponse.getMessage(), acceptId, acceptKey);
    } else {
      ((ClubView) presenter.view).postClubAcceptFailed(msg);
    }
  }
}
