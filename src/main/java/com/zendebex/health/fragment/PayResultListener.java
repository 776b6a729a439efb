/*
 * Reacts to the payment SDK's result for the pay-way dialog: either outcome shows the SDK message
 * as a toast, reports the order ID to the dialog's callback if one is set, and dismisses the
 * dialog.
 */
package com.zendebex.health.fragment;

import payment.sdk.core.pay.callback.PayResultCallback;

import com.zendebex.baselib.util.ToastUtils;

class PayResultListener implements PayResultCallback {
  final PayWayDialogFragment fragment;

  PayResultListener(final PayWayDialogFragment fragment) {
    this.fragment = fragment;
  }

  // Reports status 1 to the callback on success and -1 on failure.
  @Override
  public void onPaySuccess(String message) {
    ToastUtils.showSuccessTip(fragment.mContext, message);
    if(fragment.mPayFragmentCallback != null){
      fragment.mPayFragmentCallback.onSelect(fragment.mOrderId, 1);
    }
    // Allowing state loss keeps the dismiss from throwing if the result arrives after the host has
    // saved its state.
    fragment.dismissAllowingStateLoss();
  }

  @Override
  public void onError(String message) {
    ToastUtils.showFailTip(fragment.mContext, message);
    if(fragment.mPayFragmentCallback != null){
      fragment.mPayFragmentCallback.onSelect(fragment.mOrderId, -1);
    }
    fragment.dismissAllowingStateLoss();
  }
}
