/*
 * Reloads news from the first page on pull-to-refresh, after emptying both the fragment's list and
 * its adapter.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.health.mvp.presenter.NewsPresenter;

class NewsRefreshListener implements OnRefreshListener {
  final NewsFragment fragment;

  NewsRefreshListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh( RefreshLayout refreshLayout) {
    // Setting 0 and then incrementing means the request always asks for page 1, the numbering
    // load-more continues from.
    fragment.pageNum = 0;
    fragment.pageNum++;
    // Both the backing list and the adapter are cleared, so indexes from item clicks stay aligned.
    fragment.newsList.clear();
    fragment.adapter.clear();
    ((NewsPresenter) fragment.presenter).loadNewsPage(fragment.type, fragment.pageNum, fragment.pageSize, "");
  }
}
