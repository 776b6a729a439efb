/*
 * Row view holder that caches views by id in a SparseArray, so repeated lookups during binding
 * skip findViewById, with text and image setters built on that cache.
 */
package com.zendebex.health.recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T findView( int viewId,  Class<T> viewClass) {
        // An id missing from the row stores null, so the next call searches again; viewClass is
        // not checked and only fixes T, so a wrong type fails with ClassCastException in the
        // caller.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public TextView getTextView( int viewId) {
        return findView(viewId, TextView.class);
    }

    public <T extends View> T getView( int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String value) {
        getTextView(viewId).setText(value);
    }

    /**
     * Takes a CharSequence, so styled text keeps its spans.
     */
    public void setText2(int viewId, CharSequence value) {
        getTextView(viewId).setText(value);
    }

    public void setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    public void setImageResource2(int viewId, int resId) {
        setImageResource(viewId, resId);
    }

    public ImageView getImageView(int viewId) {
        return findView(viewId, ImageView.class);
    }

}
