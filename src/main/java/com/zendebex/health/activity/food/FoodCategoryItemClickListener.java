/*
 * Opens the news detail screen for a tapped banner item, finding the item by its position in the
 * list given at construction.
 */
package com.zendebex.health.activity.food;

import com.zendebex.health.activity.NewsDetailActivity;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

/**
 * item点击事件
 */
class FoodCategoryItemClickListener implements com.zendebex.baselib.widget.banner.adapter.BannerAdapter.OnBannerItemClickListener {
    final FoodCategoryActivity activity;
    final List newsList;

    FoodCategoryItemClickListener(FoodCategoryActivity activity, List newsList) {
        this.activity = activity;
        this.newsList = newsList;
    }

    @Override
    public void onItemClick(int position) {
        // The raw list is cast one element at a time, so each entry must be a NewsListBean, and a
        // position outside the list throws from List.get.
        NewsListBean newsBean = (NewsListBean) newsList.get(position);
        if (newsBean != null) {
            NewsDetailActivity.start(activity.mContext, newsBean.getNewsID());
        }
    }
}
