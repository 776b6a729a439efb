/*
 * On tap, reports the row's adapter position to listener10 on ProjectDataAdapter2. The position is
 * read at click time and can be RecyclerView.NO_POSITION (-1) when the holder has none.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;

class SubItemClickListener implements View.OnClickListener {
    final ProjectDataAdapter2 adapter;
    final BaseViewHolder holder;

    SubItemClickListener(ProjectDataAdapter2 adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener10 != null) {
            adapter.listener10.onPositionSelected(holder.getAdapterPosition());
        }
    }
}
