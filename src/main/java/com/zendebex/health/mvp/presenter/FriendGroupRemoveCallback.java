/*
 * Reports the result of a friend group remove request to the UserInfoPresenter's view, cast to
 * MemberView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;

class FriendGroupRemoveCallback extends BaseObserver<Object> {
  final UserInfoPresenter presenter;

  FriendGroupRemoveCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = userInfoPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // Failure is tested first: a false z or a null response sends msg. Otherwise the response's
    // message, not its data, reaches postUserFriendGroupRemoveSuccess.
    if (!z || apiResponse == null) {
      ((MemberView) presenter.view).postUserFriendGroupRemoveFailed(msg);
    } else {
      ((MemberView) presenter.view).postUserFriendGroupRemoveSuccess(apiResponse.getMessage());
    }
  }
}
