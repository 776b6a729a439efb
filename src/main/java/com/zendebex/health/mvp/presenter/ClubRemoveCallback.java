/*
 * Reports the outcome of a club remove request to the ClubPresenter's view, cast to ClubView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;

class ClubRemoveCallback extends BaseObserver<Object> {
  final ClubPresenter presenter;

  ClubRemoveCallback(ClubPresenter clubPresenter,
      IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = clubPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // Success sends the response's message to postClubClubRemovesSuccess; any other case sends msg
    // to postClubClubRemoveFailed. Only one of the two is called per result.
    if (z && apiResponse != null) {
      ((ClubView) presenter.view).postClubClubRemovesSuccess(apiResponse.getMessage());
    } else {
      ((ClubView) presenter.view).postClubClubRemoveFailed(msg);
    }
  }
}
