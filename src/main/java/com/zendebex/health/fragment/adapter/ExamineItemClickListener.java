/*
 * Click handler for a ProjectTimeAdapter row that reads the row's position from the holder at
 * click time, not at bind time, and passes it to the adapter's listener; nothing happens while
 * that listener is null.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;

class ExamineItemClickListener implements View.OnClickListener {
    final ProjectTimeAdapter adapter;
    final BaseViewHolder holder;

    ExamineItemClickListener(ProjectTimeAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.holder.getAdapterPosition());
        }

    }
}
