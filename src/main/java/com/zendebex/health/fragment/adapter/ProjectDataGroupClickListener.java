/*
 * Click handler for a ProjectDataAdapter group row that reads the row's position from the holder
 * at click time and passes it to the listener's onDetail; a null listener makes the click do
 * nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;

class ProjectDataGroupClickListener implements View.OnClickListener {
    final ProjectDataAdapter adapter;
    final BaseViewHolder holder;

    ProjectDataGroupClickListener(ProjectDataAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDetail(this.holder.getAdapterPosition());
        }

    }
}
