/*
 * Confirm-dialog callback. On confirm, it calls postApplyLikeOrder with the order's ID on the
 * presenter of the activity held by the owning ServiceDetailClickListener. Cancel does nothing.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.view.dialog.ConfirmDialog;

class OrderConfirmCallback implements ConfirmDialog.OnConfirmListener {
    final ServiceDetailBean serviceDetail;
    final ServiceDetailClickListener owner;

    OrderConfirmCallback(ServiceDetailClickListener serviceDetailClickListener, ServiceDetailBean serviceDetailBean) {
        this.owner = serviceDetailClickListener;
        this.serviceDetail = serviceDetailBean;
    }

    @Override
    public void onConfirm() {
        // With no service detail, confirming sends no request.
        if (serviceDetail != null) {
            owner.activity.mPresenter.postApplyLikeOrder(serviceDetail.getOrderID());
        }
    }

    @Override
    public void onCancel() {

    }
}
