/*
 * Item listener for BindedDevicesActivity's recycler adapter; both onItemClick and onItemLongClick
 * have empty bodies, so taps and long presses on rows change nothing through this listener.
 */
package com.zendebex.health.activity.device;

import com.zendebex.health.recycler.BaseRecyclerAdapter;

class BindedDevicesItemListener implements BaseRecyclerAdapter.OnItemEventListener {
    final BindedDevicesActivity activity;

    @Override // com.zendebex.health.recycler.BaseRecyclerAdapter.OnItemEventListener
    public void onItemClick(int position) {
    }

    @Override // com.zendebex.health.recycler.BaseRecyclerAdapter.OnItemEventListener
    public void onItemLongClick(int position) {
    }

    BindedDevicesItemListener(BindedDevicesActivity activity) {
        this.activity = activity;
    }
}
