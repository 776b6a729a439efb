/*
 * Fills one vertical-banner row from a NewsListBean: the title, a "日期：" (date) line, a "点击："
 * (clicks) line from the view count and a "好评：" (praise) line from getCommitCount. The activity
 * reference is passed in by FoodCategoryActivity when it builds the adapter.
 */
package com.zendebex.health.activity.food;

import android.content.Context;
import android.text.TextUtils;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.widget.banner.adapter.BannerAdapter;
import com.zendebex.baselib.widget.banner.adapter.BannerViewHolder;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

class FoodCategoryBannerAdapter extends BannerAdapter<NewsListBean>
{
  final FoodCategoryActivity activity;

  FoodCategoryBannerAdapter(FoodCategoryActivity activity, Context context, int layoutId, List datas)
  {
    super(context, layoutId, datas);
    this.activity = activity;
  }

  @Override
  public void convert(BannerViewHolder holder, NewsListBean newsListBean)
  {
    holder.setText(R.id.tv_message, newsListBean.getNewsTitle());
    String updateTime = newsListBean.getUpdateTime();
    // When updateTime is null or empty, the date text is not set for this row.
    if (!TextUtils.isEmpty(updateTime))
    {
      // The "T" between the date and time parts becomes a space before DateUtils.getMonthDay reads
      // the value, so a value of the form dateTtime reaches it as "date time".
      String time = updateTime.replace("T", " ");
      holder.setText(R.id.tv_date, "日期：" + DateUtils.getMonthDay(time));
    }
    holder.setText(R.id.txtviews, "点击：" + newsListBean.getViewCount());
    holder.setText(R.id.txtcomment, "好评：" + newsListBean.getCommitCount());
  }
}
