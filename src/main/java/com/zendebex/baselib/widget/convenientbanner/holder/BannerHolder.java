package com.zendebex.baselib.widget.convenientbanner.holder;

import android.view.View;

/**
 * 轮播页
 * <p>
 * One page of a {@link com.zendebex.baselib.widget.convenientbanner.ConvenientBanner}: finds its
 * views once when made, then shows the data it is given.
 */
public abstract class BannerHolder<T> {

    public BannerHolder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void setData(T data);
}
