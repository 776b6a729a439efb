/*
 * Forwards a tap on an order row's button to the service-order adapter's listener as an accept
 * request for the order captured at bind time; with no listener set, the tap does nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

class AcceptOrderClickListener implements View.OnClickListener {
    final ServiceOrderAdapter adapter;
    final ServiceDetailBean bean;

    AcceptOrderClickListener(ServiceOrderAdapter adapter, ServiceDetailBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener13 != null) {
            adapter.listener13.onAcceptClick(bean);
        }
    }
}
