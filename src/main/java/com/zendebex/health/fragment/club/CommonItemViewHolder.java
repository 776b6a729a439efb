/*
 * Holds references to the common text and icon views of a list item, looked up once by id when the
 * holder is built. The context and role are passed to the base adapter holder.
 */
package com.zendebex.health.fragment.club;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.health.view.adapter.base.BaseAdapterViewHolder;

public class CommonItemViewHolder extends BaseAdapterViewHolder {

    public ImageView iconView;
    public TextView  nameView;
    public TextView  timeView;
    public TextView  statusView;
    public TextView  descView;
    public TextView  titleView;
    public TextView  countView;
    public TextView  actionView;

    /**
     * findViewById returns null for any id the inflated layout lacks, so callers must expect some
     * of these fields to be null.
     */
    public CommonItemViewHolder(Context context, View itemView, int role) {
        super(context, itemView, role);
        titleView = itemView.findViewById(R.id.tv_item_title);
        countView = itemView.findViewById(R.id.tv_count);
        nameView = itemView.findViewById(R.id.tv_name);
        iconView = itemView.findViewById(R.id.head_icon);
        timeView = itemView.findViewById(R.id.tv_time);
        statusView = itemView.findViewById(R.id.tv_status);
        descView = itemView.findViewById(R.id.tv_desc);
        actionView = itemView.findViewById(R.id.tv_action);
    }

    /**
     * Returns a view id from R.id, not an R.layout resource, which the base class uses to identify
     * the item view.
     */
    @Override
    public int getLayoutId() {
        return R.id.item_common;
    }

    /**
     * Likewise returns the R.id of the empty-state view.
     */
    @Override
    public int getEmptyLayoutId() {
        return R.id.view_empty;
    }
}
