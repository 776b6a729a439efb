/*
 * Banner adapter that fills each news slide from a NewsListBean: the title, the update time
 * formatted by DateUtils.getMonthDay, the view count and the commit count, each label with its own
 * Chinese caption.
 */
package com.zendebex.health.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.widget.banner.adapter.BannerAdapter;
import com.zendebex.baselib.widget.banner.adapter.BannerViewHolder;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

class HomeNewsBannerAdapter extends BannerAdapter<NewsListBean> {
    final HomeFragment fragment;

    HomeNewsBannerAdapter(HomeFragment fragment, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(BannerViewHolder viewHolder, NewsListBean newsListBean) {
        viewHolder.setText(2131297772, newsListBean.getNewsTitle());
        String updateTime = newsListBean.getUpdateTime();
        if (!TextUtils.isEmpty(updateTime)) {
            // The time field is written only when the update time is non-empty, and a T between
            // the date and time parts is swapped for a space before formatting.
            viewHolder.setText(R.id.tv_time, "日期：" + DateUtils.getMonthDay(updateTime.replace("T", " ")));
        }
        viewHolder.setText(R.id.tv_click, "点击：" + newsListBean.getViewCount());
        viewHolder.setText(2131297610, "好评：" + newsListBean.getCommitCount());
    }
}
