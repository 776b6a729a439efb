/*
 * Opens the news detail screen for a tapped search result. The position indexes the fragment's
 * newsList, and the news ID of a non-null bean goes to NewsDetailActivity.start.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.activity.NewsDetailActivity;
import com.zendebex.health.mvp.model.bean.NewsListBean;

class CommunityItemClickListener implements AdapterView.OnItemClickListener {
  final CommunityFragment fragment;

  CommunityItemClickListener(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A null or empty list, or a null bean, skips the detail screen, but the search popup below is
    // still dismissed.
    if (this.fragment.newsList != null && !this.fragment.newsList.isEmpty()) {
      NewsListBean bean = (NewsListBean) this.fragment.newsList.get(position);
      if (bean != null) {
        NewsDetailActivity.start(this.fragment.context, bean.getNewsID());
      }
    }

    this.fragment.searchPopup.dismiss();
  }
}
