/*
 * Forwards a tap on a ServiceDetailAdapter row's complete-service action to onCompleteService with
 * the bean captured at bind time; a null adapter listener makes the tap do nothing.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

class CompleteServiceClickListener2 implements View.OnClickListener {
    final ServiceDetailAdapter owner;
    final ServiceDetailBean bean;

    CompleteServiceClickListener2(ServiceDetailAdapter adapter,ServiceDetailBean bean) {
        owner = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onCompleteService(bean);
        }
    }
}
