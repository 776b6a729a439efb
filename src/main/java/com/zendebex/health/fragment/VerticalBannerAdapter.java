package com.zendebex.health.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.widget.banner.adapter.BannerAdapter;
import com.zendebex.baselib.widget.banner.adapter.BannerViewHolder;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

/**
 * Fills one page of the health tab's scrolling news with its title, date, view count and comment
 * count.
 */
class VerticalBannerAdapter extends BannerAdapter<NewsListBean> {
    final HealthFragment fragment;

    VerticalBannerAdapter(HealthFragment fragment, Context context, int layoutId, List<NewsListBean> list) {
        super(context, layoutId, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(BannerViewHolder holder, NewsListBean newsListBean) {
        holder.setText(R.id.tv_message, newsListBean.getNewsTitle());
        String updateTime = newsListBean.getUpdateTime();
        // Without an update time the date keeps its previous text.
        if (!TextUtils.isEmpty(updateTime)) {
            holder.setText(R.id.tv_date, "日期：" + DateUtils.getMonthDay(updateTime.replace("T", " ")));
        }
        holder.setText(R.id.txtviews, "点击：" + newsListBean.getViewCount());
        holder.setText(R.id.txtcomment, "好评：" + newsListBean.getCommitCount());
    }
}
