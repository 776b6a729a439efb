/*
 * Keeps the device list to one selected row. When a radio button turns on, every position up to
 * the item count is cleared, this row's position is marked, and the list is redrawn unless
 * notifyLocked is set.
 */
package com.zendebex.health.fragment.adapter;

import android.widget.CompoundButton;

import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.UserDevice;

class DeviceCheckListener implements CompoundButton.OnCheckedChangeListener{
    final UserDeviceAdapter adapter;
    final BaseViewHolder holder;
    final UserDevice item;

    DeviceCheckListener(UserDeviceAdapter adapter, BaseViewHolder holder, UserDevice item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Single choice: clear every other position before marking this one
        if (isChecked) {
            adapter.clearSelection();
            adapter.selectedStates.put(holder.getAdapterPosition(), true);
            if (!adapter.notifyLocked) adapter.notifyDataSetChanged();
        }

        // Runs for both on and off, so the bean's flag follows the button.
        item.setSelected(isChecked);
    }
}
