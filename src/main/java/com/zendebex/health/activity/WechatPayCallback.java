/*
 * Shows the WeChat payment result as a success or failure tip on the activity behind the JsBridge,
 * passing the SDK's message text through unchanged.
 */
package com.zendebex.health.activity;

import payment.sdk.core.pay.callback.PayResultCallback;

import com.zendebex.baselib.util.ToastUtils;

class WechatPayCallback implements PayResultCallback {
    final CommonWebViewActivity.JsBridge jsBridge;

    WechatPayCallback(CommonWebViewActivity.JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void onPaySuccess(String s) {
        ToastUtils.showSuccessTip(jsBridge.activity, s);
    }

    @Override
    public void onError(String s) {
        ToastUtils.showFailTip(jsBridge.activity, s);
    }
}
