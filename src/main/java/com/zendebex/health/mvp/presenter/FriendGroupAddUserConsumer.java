/*
 * An RxJava Consumer, not a BaseObserver, that tells the UserInfoPresenter's MemberView the
 * message of a successful response.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.contract.MemberView;
import io.reactivex.functions.Consumer;

class FriendGroupAddUserConsumer implements Consumer<ApiResponse> {
  final UserInfoPresenter presenter;

  FriendGroupAddUserConsumer(UserInfoPresenter userInfoPresenter) {
    presenter = userInfoPresenter;
  }

  @Override
  public void accept(ApiResponse response) throws Exception {
    // Only success is handled; a null or unsuccessful response produces no view call at all.
    if (response != null && response.isSuccess()) {
      ((MemberView) presenter.view).postUserFriendGroupAddUserSuccess(response.getMessage());
    }
  }
}
