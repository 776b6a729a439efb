/*
 * Forwards a tap on a whole ServiceDetailAdapter row to onDetailClick with the bean captured at
 * bind time; the adapter's listener is checked at click time, so taps do nothing while it is null.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

class ServiceDetailClickListener2 implements View.OnClickListener {
    final ServiceDetailAdapter owner;
    final ServiceDetailBean bean;

    ServiceDetailClickListener2(ServiceDetailAdapter adapter,ServiceDetailBean bean) {
        owner = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onDetailClick(bean);
        }
    }
}
