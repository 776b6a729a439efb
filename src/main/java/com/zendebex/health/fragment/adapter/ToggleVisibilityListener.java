/*
 * Toggles a ProjectDataAdapter2 row's data table and message block together when tapped.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;

class ToggleVisibilityListener implements View.OnClickListener {
    final ProjectDataAdapter2 adapter;
    final BaseViewHolder holder;

    ToggleVisibilityListener(ProjectDataAdapter2 adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The table's visibility decides for both views: GONE opens both, while VISIBLE or
        // INVISIBLE hides both. The message block therefore follows the table even if the two were
        // out of step.
        if (holder.getView(R.id.item_data_table_layout).getVisibility() == View.GONE) {
            holder.getView(R.id.item_data_table_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_msg_linear).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_data_table_layout).setVisibility(View.GONE);
            holder.getView(R.id.item_msg_linear).setVisibility(View.GONE);
        }
    }
}
