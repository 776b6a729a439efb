package com.zendebex.baselib.widget.convenientbanner.holder;

import android.view.View;

/**
 * 轮播页创建
 * <p>
 * Names the layout of a page and makes the holder for a view inflated from it.
 */
public interface ViewHolderCreator<T> {

    BannerHolder<T> createHolder(View itemView);

    int getLayoutId();
}
