/*
 * Caches child views by id, so repeated binds of the same item view look up each child only once.
 * setText returns the holder so calls can be chained.
 */
package com.zendebex.baselib.widget.banner.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 轮播条目视图
 * <p>
 * The view of one banner item, with its child views found once and kept.
 */
public class BannerViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public BannerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A null result from findViewById is stored but reads as missing, so that id is looked
            // up again on every call.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BannerViewHolder setText(int viewId, CharSequence text) {
        // The cast is unchecked, so the id must name a TextView.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
