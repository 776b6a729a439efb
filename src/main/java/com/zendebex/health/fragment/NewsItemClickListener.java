/*
 * Opens the news detail screen for a tapped row, passing that item's news ID; long clicks do
 * nothing.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.NewsDetailActivity;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class NewsItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
  final NewsFragment fragment;

  NewsItemClickListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    // The position indexes newsList directly, so the list must follow the adapter's order; a null
    // or empty list, or a null item, opens nothing.
    if (fragment.newsList != null && !fragment.newsList.isEmpty()) {
      NewsListBean news = fragment.newsList.get(position);
      if (news != null) {
        NewsDetailActivity.start(fragment.context, news.getNewsID());
      }
    }
  }

  @Override
  public void onItemLongClick(int position) {}
}
