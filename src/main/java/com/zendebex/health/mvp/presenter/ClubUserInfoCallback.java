/*
 * Passes a UserInfoBean result to the ClubPresenter's ClubView, or passes msg when the result does
 * not count as a success.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.xmpp.model.UserInfoBean;

class ClubUserInfoCallback extends BaseObserver<UserInfoBean> {
  final ClubPresenter presenter;

  ClubUserInfoCallback(ClubPresenter clubPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = clubPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<UserInfoBean> response, String msg) {
    // Success needs z true and a non-null response; the UserInfoBean from getData is passed on
    // without its own null check.
    if (z && response != null) {
      ((ClubView) presenter.view).getUserInfoSuccess(response.getData());
    } else {
      ((ClubView) presenter.view).getUserInfoFailed(msg);
    }
  }
}
