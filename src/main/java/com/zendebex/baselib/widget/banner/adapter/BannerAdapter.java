/*
 * Inflates one layout for each view the banner asks for and tags the view with a BannerViewHolder.
 * Binding an item then hands that holder and the item to convert. BannerView asks for two such
 * views and refills them item after item.
 */
package com.zendebex.baselib.widget.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zendebex.baselib.widget.banner.BannerView;

import java.util.List;

/**
 * 布局轮播适配器
 * <p>
 * Each item is shown in a view inflated from one layout and filled in {@link #convert}.
 */
public abstract class BannerAdapter<T> extends BaseBannerAdapter<T> {

    private final Context context;
    private final int layoutId;

    public BannerAdapter(Context context, int layoutId, List<T> datas) {
        super(datas);
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void convert(BannerViewHolder holder, T data);

    @Override
    public View onCreateView(BannerView parent) {
        // The parent supplies layout params, but the view is not attached to it, because
        // BannerView adds it itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        view.setTag(new BannerViewHolder(view));
        return view;
    }

    @Override
    public void onBindView(View view, T data) {
        // The holder comes from the tag set in onCreateView, so only views made there can be
        // bound.
        convert((BannerViewHolder) view.getTag(), data);
    }
}
