/*
 * Click handler that flips the selected flag of its service item and then asks the adapter to
 * redraw every row. Selection lives in the bean, so several items can be selected at once.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ServiceListBean;

class ServiceItemClickListener implements View.OnClickListener {
    final ServiceListAdapter adapter;
    final ServiceListBean serviceItem;

    ServiceItemClickListener(ServiceListAdapter adapter, ServiceListBean serviceItem) {
        this.adapter = adapter;
        this.serviceItem = serviceItem;
    }

    @Override
    public void onClick(View view) {
        serviceItem.setSelected(!serviceItem.isSelected());
        // A full data-set refresh rebinds every row, so this row's background and text color
        // follow the new flag.
        adapter.notifyDataSetChanged();
    }
}
