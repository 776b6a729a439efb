/*
 * Item-click handler that ServiceOrderAdapter calls for rows on the appointment tab; it keeps the
 * owning fragment, but all three callbacks here have empty bodies, so detail, complete and accept
 * taps do nothing.
 */
package com.zendebex.health.activity.order;

import com.zendebex.health.fragment.adapter.ServiceOrderAdapter;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;

class AppointmentItemListener implements ServiceOrderAdapter.ServiceOrderListener {

    final AppointmentConsultationFragment fragment;

    AppointmentItemListener(AppointmentConsultationFragment ref) {
        fragment = ref;
    }

    @Override
    public void onDetailClick(ServiceDetailBean bean) {

    }

    @Override
    public void onCompleteClick(ServiceDetailBean bean) {

    }

    @Override
    public void onAcceptClick(ServiceDetailBean bean) {

    }
}
