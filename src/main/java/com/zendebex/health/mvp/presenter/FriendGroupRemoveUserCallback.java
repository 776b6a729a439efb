/*
 * Reports the result of a friend group remove-user request to the UserInfoPresenter's view, cast
 * to MemberView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

class FriendGroupRemoveUserCallback extends BaseObserver<Object> {
  final UserInfoPresenter presenter;

  FriendGroupRemoveUserCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = userInfoPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // A false z or a null response sends msg to the failed method. Otherwise the success method
    // gets the response's message rather than any data.
    if (!z || apiResponse == null) {
      ((MemberView) presenter.view).postUserFriendGroupRemoveUserFailed(msg);
    } else {
      ((MemberView) presenter.view).postUserFriendGroupRemoveUserSuccess(apiResponse.getMessage());
    }
  }
}
