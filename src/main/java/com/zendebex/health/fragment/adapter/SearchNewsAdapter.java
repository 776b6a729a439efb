/*
 * Feeds news search results into a ListView through a BaseAdapter. setData copies the results into
 * the adapter's own list and refreshes. getView inflates a row only when no convertView is
 * offered, caching its child views in a NewsViewHolder stored as the row's tag. It then fills the
 * thumbnail, title, type, view count and comment count from the bean at that position.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsAdapter extends BaseAdapter {

    private List<NewsListBean> searchNewsList = new ArrayList<>();
    private Context mContext;


    public SearchNewsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return searchNewsList.size();
    }

    @Override
    public Object getItem(int i) {
        return searchNewsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so an id does not stay with the same news item across
        // setData calls.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.home_news_list_item, parent, false);
            holder = new NewsViewHolder(convertView);
        } else {
            // Reusing convertView depends on the tag that the NewsViewHolder constructor puts on
            // every row it inflates.
            holder = (NewsViewHolder) convertView.getTag();
        }
        NewsListBean newsBean = searchNewsList.get(position);
        List<NewsListBean.PreviewImagesBean> newsList = newsBean != null ? newsBean.getPreviewImages() : null;
        // The thumbnail is hidden first so a recycled row does not keep an earlier item's image.
        // It is shown again only when the first preview image has a non-empty URL.
        holder.thumbnail.setVisibility(View.GONE);
        if (newsBean != null && newsList != null && !newsList.isEmpty()) {
            NewsListBean.PreviewImagesBean imagesBean = newsList.get(0);
            if (imagesBean != null) {
                String url = imagesBean.getImageUrl();
                if (!TextUtils.isEmpty(url)) {
                    holder.thumbnail.setVisibility(View.VISIBLE);
                    ImageLoaderSingleton.getInstance().load(mContext, url, holder.thumbnail);
                } else {
                    holder.thumbnail.setVisibility(View.GONE);
                }
            }
        }
        if (newsBean != null) {
            holder.titleView.setText(newsBean.getNewsTitle());
            holder.typeView.setText(newsBean.getTypeName());
            // A view count of zero or below hides the counter; a count of 12 shows as "12".
            if (newsBean.getViewCount() > 0) {
                holder.viewCountView.setVisibility(View.VISIBLE);
                holder.viewCountView.setText(newsBean.getViewCount() + "");
            } else {
                holder.viewCountView.setVisibility(View.GONE);
            }
            // Positive counts get the label prefix, so 5 becomes "评论：5"; zero or below shows the
            // fixed zero-comments text.
            if (newsBean.getCommitCount() > 0) {
                holder.commitCountView.setText("评论：" + newsBean.getCommitCount());
            } else {
                holder.commitCountView.setText("0条评论");
            }

        }
        return convertView;
    }

    public void setData(List<NewsListBean> searchNewsList) {
        this.searchNewsList.clear();
        this.searchNewsList.addAll(searchNewsList);
        notifyDataSetChanged();
    }

    private class NewsViewHolder{
        ImageView thumbnail;
        TextView commitCountView;
        TextView viewCountView;
        TextView typeView;
        TextView titleView;

        public NewsViewHolder(View convertView) {
            // The holder attaches itself to the row here, which is what lets getView read it back
            // from a recycled convertView.
            convertView.setTag(this);
            thumbnail = (ImageView) convertView.findViewById(R.id.iv_news_thumbnail);
            titleView = (TextView) convertView.findViewById(R.id.tv_news_title);
            typeView = (TextView) convertView.findViewById(R.id.tv_news_type_name);
            viewCountView = (TextView) convertView.findViewById(R.id.tv_view_count);
            commitCountView = (TextView) convertView.findViewById(R.id.tv_commit_count);
        }
    }

}
