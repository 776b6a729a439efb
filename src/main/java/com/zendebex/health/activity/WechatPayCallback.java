package com.zendebex.health.activity;

import pay.lib.core.channel.app.PayResultCallback;

import com.zendebex.baselib.util.ToastUtils;

class WechatPayCallback implements PayResultCallback {
    final CommonWebViewActivity.JsBridge jsBridge;

    WechatPayCallback(CommonWebViewActivity.JsBridge jsBridge) {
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
