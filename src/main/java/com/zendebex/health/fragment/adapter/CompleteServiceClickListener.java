/*
 * Passes a tap on an accepted order's button to the service-order adapter's listener as a
 * completion request for the bound order; the listener is read at tap time, and when it is null
 * the tap is ignored.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

class CompleteServiceClickListener implements View.OnClickListener {
    final ServiceOrderAdapter adapter;
    final ServiceDetailBean bean;

    CompleteServiceClickListener(ServiceOrderAdapter adapter, ServiceDetailBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener13 != null) {
            adapter.listener13.onCompleteClick(bean);
        }
    }
}
