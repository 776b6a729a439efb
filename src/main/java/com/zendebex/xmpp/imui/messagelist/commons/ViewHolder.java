package com.zendebex.xmpp.imui.messagelist.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the message list that shows one item.
 */
public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
