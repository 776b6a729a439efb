/*
 * Binds news list rows with an optional head image from the first preview image, the title, type
 * name, view count and comment count, plus an image banner shown only by the row at adapter
 * position 1. The adapter holds the banner URLs and setBannerImages replaces them. Each banner
 * image is drawn by BannerImageLoader, and a tap opens the configured banner page through
 * BannerClickListener.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.util.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseRecyclerAdapter<NewsListBean, BaseViewHolder> {
    /**
     * This list belongs to the adapter. setBannerImages copies entries into it, so later changes
     * to the caller's list do not reach the banner.
     */
    private List<String> bannerUrls = new ArrayList<>();

    public NewsAdapter() {
        super(R.layout.item_news_layout);
    }

    public void setBannerImages(List<String> images) {
        // A null list keeps the current URLs, while an empty list clears them and hides the banner
        // on the next bind.
        if (images == null) {
            return;
        }
        bannerUrls.clear();
        bannerUrls.addAll(images);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, NewsListBean item) {
        if (item != null) {
            List<NewsListBean.PreviewImagesBean> previewImages = item.getPreviewImages();
            // When there is no first preview image, or it is null, ivHead is hidden.
            helper.getImageView(R.id.ivHead).setVisibility(View.GONE);
            // The image is shown only when the first preview exists and has a non-empty URL. Later
            // preview images are ignored.
            if (previewImages != null && !previewImages.isEmpty()) {
                NewsListBean.PreviewImagesBean previewImagesBean = previewImages.get(0);
                if (previewImagesBean != null) {
                    String imageUrl = previewImagesBean.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        helper.getImageView(R.id.ivHead).setVisibility(View.VISIBLE);
                        ImageLoaderSingleton.getInstance().load(context, imageUrl, helper.getImageView(R.id.ivHead));
                    } else {
                        helper.getImageView(R.id.ivHead).setVisibility(View.GONE);
                    }
                }
            }
            helper.setText(R.id.tvTitle, item.getNewsTitle());
            helper.setText(R.id.tvSubTitle, item.getTypeName());
            // A zero or negative view count hides the reader label instead of showing 0.
            if (item.getViewCount() > 0) {
                helper.setText(R.id.tvReader, item.getViewCount() + "");
                helper.getView(R.id.tvReader).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvReader).setVisibility(View.GONE);
            }
            if (item.getCommitCount() > 0) {
                helper.setText(R.id.tvReply, "评论：" + item.getCommitCount());
            } else {
                helper.setText(R.id.tvReply, "0条评论");
            }

            // Position 1 is the second row. With no URLs, or on any other row, the banner view is
            // hidden, so recycled rows do not repeat it.
            if (helper.getAdapterPosition() == 1 && !bannerUrls.isEmpty()) {
                int width = ScreenMetrics.getScreenWidth(context);
                // The height keeps a 300:1080 ratio to the screen width. For example, a 720 px
                // wide screen gives 720 * 300 / 1080 = 200 px. Multiplying before dividing keeps
                // integer division from dropping precision early.
                int height = width * 300 / 1080;
                SimpleBanner banner = (SimpleBanner) helper.getView(R.id.vpBanner);
                banner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                banner.setVisibility(View.VISIBLE);
                // The same width and height go to the loader, so every banner image view gets the
                // banner's size.
                banner.setData(bannerUrls, new BannerImageLoader(this, width, height));
                banner.setOnClickListener(new BannerClickListener(this));
            } else {
                helper.getView(R.id.vpBanner).setVisibility(View.GONE);
            }
        }
    }
}
