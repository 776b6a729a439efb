/*
 * Delivers a NewsDetailBean to the NewsPresenter's view, cast to NewsContentView, or msg when the
 * result does not count as a success.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.NewsContentView;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;

class NewsDetailCallback extends BaseObserver<NewsDetailBean> {
  final NewsPresenter presenter;

  NewsDetailCallback(NewsPresenter newsPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = newsPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<NewsDetailBean> response, String msg) {
    // Success requires z true and a non-null response; the bean from getData is passed on without
    // a null check.
    if (z && response != null) {
      ((NewsContentView) presenter.view).getNewsDetailSuccess(response.getData());
    } else {
      ((NewsContentView) presenter.view).getNewsDetailFailed(msg);
    }
  }
}
