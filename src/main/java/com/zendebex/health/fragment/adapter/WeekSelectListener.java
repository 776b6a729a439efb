/*
 * Toggles the selected flag of a tapped weekday bean and asks the adapter to rebind just that row,
 * at the position read when tapped, so the row is bound again with the new flag.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.WeekNameBean;

class WeekSelectListener implements View.OnClickListener {
    final WeekNameAdapter adapter;
    final WeekNameBean bean;
    final BaseViewHolder holder;

    WeekSelectListener(WeekNameAdapter adapter, WeekNameBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(bean.isSelected()) {
            bean.setSelected(false);
        }else{
            bean.setSelected(true);
        }

        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
