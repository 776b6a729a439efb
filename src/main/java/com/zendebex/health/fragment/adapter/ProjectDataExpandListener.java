/*
 * Handles a click on a ProjectDataAdapter row by flipping the bean's expanded flag. If the bean
 * has no examine list yet, it hands the row's position to the adapter's listener. Otherwise it
 * redraws the row through notifyItemChanged.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.recycler.BaseViewHolder;

class ProjectDataExpandListener implements View.OnClickListener {
    final ProjectDataAdapter adapter;
    final ProjectDataBean bean;
    final BaseViewHolder holder;

    ProjectDataExpandListener(ProjectDataAdapter adapter, ProjectDataBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The flag flips before either branch, so the listener or the rebind already sees the new
        // state.
        this.bean.setExpand(!this.bean.isExpand());
        if (this.bean.getExamineList() == null) {
            if (adapter.listener != null) {
                adapter.listener.onExpand(this.holder.getAdapterPosition());
            }
        } else {
            adapter.notifyItemChanged(this.holder.getAdapterPosition());
        }

    }
}
