/*
 * Passes a UserInfoBean result to the UserInfoPresenter's view, cast to MemberView.
 * ClubUserInfoCallback does the same for a ClubPresenter and its ClubView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.xmpp.model.UserInfoBean;

class UserInfoCallback extends BaseObserver<UserInfoBean> {
  final UserInfoPresenter presenter;

  UserInfoCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = userInfoPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<UserInfoBean> response, String msg) {
    // z true and a non-null response are both needed for getUserInfoSuccess; anything else sends
    // msg to getUserInfoFailed.
    if (z && response != null) {
      ((MemberView) presenter.view).getUserInfoSuccess(response.getData());
    } else {
      ((MemberView) presenter.view).getUserInfoFailed(msg);
    }
  }
}
