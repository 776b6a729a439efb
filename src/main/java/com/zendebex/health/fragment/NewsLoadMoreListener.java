/*
 * Requests the next news page from the NewsPresenter on load-more.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zendebex.health.mvp.presenter.NewsPresenter;

class NewsLoadMoreListener implements OnLoadMoreListener {
  final NewsFragment fragment;

  NewsLoadMoreListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore( RefreshLayout refreshLayout) {
    // The counter is raised before the call, so after page 2 the request asks for page 3 with the
    // same type and page size.
    fragment.pageNum++;
    ((NewsPresenter) fragment.presenter).loadNewsPage(fragment.type, fragment.pageNum, fragment.pageSize, "");
  }
}
