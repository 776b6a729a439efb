/*
 * Reacts to the payment SDK's result. It shows a success or failure toast, reports the order id
 * and result code to the fragment's callback when one is set, and then closes the payment dialog.
 */
package com.zendebex.health.fragment;

import payment.sdk.core.pay.callback.PayResultCallback;
import com.zendebex.baselib.util.ToastUtils;

/**
 * 支付结果回调
 */
class PayWayPaymentCallback implements PayResultCallback {
    final PayWayDialogFragment fragment;

    PayWayPaymentCallback(PayWayDialogFragment payWayDialogFragment) {
        fragment = payWayDialogFragment;
    }

    @Override
    public void onPaySuccess(String payNo) {
        // The payment number from the SDK is shown as the toast text.
        ToastUtils.showSuccessTip(fragment.mContext, payNo);
        if (fragment.mPayFragmentCallback != null) {
            // The result code is 1 on success and −1 on failure. onSelect is called only when a
            // callback is set.
            fragment.mPayFragmentCallback.onSelect(fragment.mOrderId, 1);
        }
        // The state-loss variant avoids an IllegalStateException if the result arrives after the
        // host activity has saved its state.
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showFailTip(fragment.mContext, errorMsg);
        if (fragment.mPayFragmentCallback != null) {
            fragment.mPayFragmentCallback.onSelect(fragment.mOrderId, -1);
        }
        // The dialog closes on failure too, so the user must reopen it to try again.
        fragment.dismissAllowingStateLoss();
    }
}
