package com.zendebex.baselib.widget.convenientbanner.listener;

/**
 * 轮播页点击
 * <p>
 * Told the position of the page tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
