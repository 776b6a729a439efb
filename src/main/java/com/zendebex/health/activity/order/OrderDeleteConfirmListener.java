/*
 * Confirm-dialog callback for one text-tab row, built by TextItemListener.onCompleteClick with
 * that row's bean; cancel is a no-op and confirm sends one presenter request for that order
 * through the owning listener's fragment.
 */
package com.zendebex.health.activity.order;

import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

class OrderDeleteConfirmListener implements ConfirmDialog.OnConfirmListener {

    final TextItemListener owner;
    /**
     * The row captured when the dialog was built; it may be null.
     */
    final ServiceDetailBean bean;

    OrderDeleteConfirmListener(TextItemListener ref, ServiceDetailBean bean) {
        owner = ref;
        this.bean = bean;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // A null bean sends no request. Otherwise postApplyLikeOrder receives the bean's order ID.
        if (bean != null) {
            ((StudioPresenter) owner.fragment.presenter).postApplyLikeOrder(bean.getOrderID());
        }
    }
}
