package com.zendebex.health.fragment;

import com.zendebex.baselib.widget.banner.adapter.BaseBannerAdapter;
import com.zendebex.health.activity.NewsDetailActivity;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

/**
 * Opens the tapped news; position indexes list, the list the banner shows. A null entry opens
 * nothing.
 */
class VerticalBannerItemClickListener implements BaseBannerAdapter.OnBannerItemClickListener {
    final HealthFragment fragment;
    final List<NewsListBean> list;

    VerticalBannerItemClickListener(HealthFragment fragment, List<NewsListBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        NewsListBean bean = list.get(position);
        if (bean != null) {
            NewsDetailActivity.start(fragment.context, bean.getNewsID());
        }
    }
}
