/*
 * Reports a tap on an examination row's option control to the adapter's listener, giving only the
 * row's position as read at tap time; with no listener set, nothing happens.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;

class ExamineOptionClickListener implements View.OnClickListener {
    final ExamineItemAdapter adapter;
    final BaseViewHolder holder;

    ExamineOptionClickListener(ExamineItemAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        if(adapter.listener != null) {
            int index = holder.getAdapterPosition();
            adapter.listener.onItemOptionClick(index);
        }
    }
}
