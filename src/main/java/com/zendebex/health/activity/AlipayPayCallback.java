package com.zendebex.health.activity;

import pay.lib.core.channel.app.PayResultCallback;

import com.zendebex.baselib.util.ToastUtils;

class AlipayPayCallback implements PayResultCallback {
    final CommonWebViewActivity.JsBridge jsBridge;

    AlipayPayCallback(CommonWebViewActivity.JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void onSuccess(String s) {
        ToastUtils.showSuccessTip(jsBridge.activity, s);
    }

    @Override
    public void onError(String s) {
        ToastUtils.showFailTip(jsBridge.activity, s);
    }
}
