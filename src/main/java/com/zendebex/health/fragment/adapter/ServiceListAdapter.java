/*
 * Binds selectable service rows: the content text, plus a background and text color chosen from
 * the item's selected flag. A click toggles that flag through ServiceItemClickListener.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class ServiceListAdapter extends BaseRecyclerAdapter<ServiceListBean, BaseViewHolder> {

    public ServiceListAdapter() {
        super(R.layout.item_server_list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ServiceListBean item) {
        if (item != null) {
            holder.setText2(R.id.item_service, item.getServiceContent());

            // A new listener is created on each bind so it holds the item now in this row.
            holder.itemView.setOnClickListener(new ServiceItemClickListener(this, item));

            // Both states are written on every bind, so a recycled row never keeps the selection
            // look of another item.
            holder.getView(R.id.item_server_ll).setBackgroundResource(item.isSelected() ?
                    R.drawable.bg_bule_btn_bg : R.drawable.bg_white_efefef_bg);
            holder.getTextView(R.id.item_service).setTextColor(item.isSelected() ?
                    Color.WHITE : Color.parseColor("#B6B6B6"));
        }
    }
}
