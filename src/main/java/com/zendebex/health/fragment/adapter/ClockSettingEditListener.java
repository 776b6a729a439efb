/*
 * Relays a tap on a clock-setting row's edit control to the adapter's listener as an edit click,
 * passing the row's position and its bean.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.ClockSettingBean;

class ClockSettingEditListener implements View.OnClickListener {
    final ClockSettingAdapter adapter;
    final BaseViewHolder holder;
    final ClockSettingBean bean;

    ClockSettingEditListener(ClockSettingAdapter adapter, BaseViewHolder holder, ClockSettingBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            // Same guard as the item click: with no listener set nothing happens, and the position
            // is looked up at tap time, not at bind.
            adapter.listener.onEditClick(holder.getAdapterPosition(), bean);
        }
    }
}
