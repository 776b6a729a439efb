/*
 * Delivers a NewsListBean list to the NewsPresenter's NewsContentView, or msg on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.NewsContentView;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

class NewsListFetchCallback extends BaseObserver<List<NewsListBean>> {
  final NewsPresenter presenter;

  NewsListFetchCallback(NewsPresenter newsPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = newsPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<NewsListBean>> response, String msg) {
    // Example: z true and a response holding three items calls getNewsListSuccess with those
    // three. z true and a null response calls getNewsListFailed(msg).
    if (z && response != null) {
      ((NewsContentView) presenter.view).getNewsListSuccess(response.getData());
    } else {
      ((NewsContentView) presenter.view).getNewsListFailed(msg);
    }
  }
}
