/*
 * Reports the result of a FriendGroupBean request to the UserInfoPresenter's view, cast to
 * MemberView, passing the bean itself on success.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.xmpp.model.FriendGroupBean;

class FriendGroupAddCallback extends BaseObserver<FriendGroupBean> {
  final UserInfoPresenter presenter;

  FriendGroupAddCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = userInfoPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<FriendGroupBean> response, String msg) {
    // The test is written in negated form: a false z or a null response goes to the failed method,
    // so success still needs both z true and a response.
    if (!z || response == null) {
      ((MemberView) presenter.view).postUserFriendGroupAddFailed(msg);
    } else {
      ((MemberView) presenter.view).postUserFriendGroupAddSuccess(response.getData());
    }
  }
}
