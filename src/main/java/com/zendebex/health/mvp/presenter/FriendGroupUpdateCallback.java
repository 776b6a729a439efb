/*
 * Reports the result of a friend group update request to the UserInfoPresenter's view, cast to
 * MemberView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

class FriendGroupUpdateCallback extends BaseObserver<Object> {
  final UserInfoPresenter presenter;

  FriendGroupUpdateCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = userInfoPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // Example: z true with a null response calls postUserFriendGroupUpdateFailed(msg). Only z true
    // with a response reaches the success method, carrying the response's message.
    if (!z || apiResponse == null) {
      ((MemberView) presenter.view).postUserFriendGroupUpdateFailed(msg);
    } else {
      ((MemberView) presenter.view).postUserFriendGroupUpdateSuccess(apiResponse.getMessage());
    }
  }
}
