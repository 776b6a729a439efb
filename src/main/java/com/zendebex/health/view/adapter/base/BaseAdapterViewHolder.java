package com.zendebex.health.view.adapter.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a row of a grouped list. role is the row's view type (group or child) that the
 * adapter created it for.
 */
public abstract class BaseAdapterViewHolder extends RecyclerView.ViewHolder {

    protected final Context context;
    protected final int role;

    public BaseAdapterViewHolder(Context context, View itemView, int role) {
        super(itemView);
        this.context = context;
        this.role = role;
    }

    /**
     * Id of the view that holds the row's content.
     */
    public abstract int getLayoutId();

    /**
     * Id of the view shown when the row has nothing to show.
     */
    public abstract int getEmptyLayoutId();
}
