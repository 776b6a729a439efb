/*
 * Sends a tap on a whole service-order row to the adapter's listener as a detail request for that
 * row's order; the listener is looked up when tapped, so one set later still receives it.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

class ServiceDetailClickListener implements View.OnClickListener {
    final ServiceOrderAdapter adapter;
    final ServiceDetailBean bean;

    ServiceDetailClickListener(ServiceOrderAdapter adapter, ServiceDetailBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener13 != null) {
            adapter.listener13.onDetailClick(bean);
        }
    }
}
