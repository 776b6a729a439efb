/*
 * Receives the payment choice from PaymentAdapter and stores it on PayWayDialogFragment.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.fragment.adapter.PaymentAdapter;
import com.zendebex.health.mvp.model.bean.PaymentInfoBean;

/**
 * 支付信息的回调
 */
class PayWayCardCallback implements PaymentAdapter.OnPaymentSelectListener {
    final PayWayDialogFragment fragment;

    PayWayCardCallback(PayWayDialogFragment payWayDialogFragment) {
        fragment = payWayDialogFragment;
    }

    @Override
    public void onPaymentSelected(PaymentInfoBean bean) {
        // Each selection overwrites the stored choice, so the most recent one is the one kept.
        fragment.mCardPaymentInfo = bean;
    }
}
