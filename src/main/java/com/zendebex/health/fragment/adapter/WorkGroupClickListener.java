/*
 * On tap, looks up the work group at the position captured at bind time in the adapter's current
 * list and passes it to the adapter's listener, if one is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.WorkGroupBean;

class WorkGroupClickListener implements View.OnClickListener {
    final WorkGroupAdapter adapter;
    final int position;

    WorkGroupClickListener(WorkGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onWorkGroupClick(adapter.items.get(position));
        }
    }
}
