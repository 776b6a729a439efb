/*
 * Reports a tap on a WorkGroupAdapter2 row by reading the bean at the stored position from the
 * adapter's items at click time, doing nothing while no listener is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

class WorkGroupClickListener2 implements View.OnClickListener {
    final WorkGroupAdapter2 owner;
    final int position;

    WorkGroupClickListener2(WorkGroupAdapter2 adapter, int position) {
        owner =adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onWorkGroupClick(owner.items.get(position));
        }
    }
}
