/*
 * An RxJava Consumer that passes a FriendGroupUserBean list to the UserInfoPresenter's MemberView.
 * It checks the response itself, since no BaseObserver is involved.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class FriendGroupUserListConsumer implements Consumer<ApiResponse<List<FriendGroupUserBean>>> {
  final UserInfoPresenter presenter;

  FriendGroupUserListConsumer(UserInfoPresenter userInfoPresenter) {
    presenter = userInfoPresenter;
  }

  @Override
  public void accept(ApiResponse<List<FriendGroupUserBean>> response) throws Exception {
    // A null or unsuccessful response makes no view call. A successful response with null data
    // calls the failed method with the response's own message.
    if (response != null && response.isSuccess()) {
      List<FriendGroupUserBean> list = response.getData();
      if (list != null) {
        ((MemberView) presenter.view).postUserFriendGroupUserListSuccess(list);
      } else {
        ((MemberView) presenter.view).postUserFriendGroupUserListFailed(response.getMessage());
      }
    }
  }
}
