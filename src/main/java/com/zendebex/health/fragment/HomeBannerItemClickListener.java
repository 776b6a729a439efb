/*
 * Opens the news detail screen for a tapped home banner. The position indexes the list captured at
 * construction, and a null bean is ignored.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.widget.banner.adapter.BannerAdapter;
import com.zendebex.health.activity.NewsDetailActivity;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

class HomeBannerItemClickListener implements BannerAdapter.OnBannerItemClickListener {
  final HomeFragment fragment;

  final List list;

  HomeBannerItemClickListener(HomeFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public void onItemClick(int position) {
    // The position must be below the list's size, or get throws.
    NewsListBean bean = (NewsListBean)this.list.get(position);
    if (bean != null) {
      NewsDetailActivity.start(this.fragment.context, bean.getNewsID());
    }
  }
}
