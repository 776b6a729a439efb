package com.zendebex.health.event;

/**
 * 微信支付结果：the errCode of the pay response, 0 成功，-2 取消。
 */
public class PayResultEvent {
    private int resultCode;

    public PayResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
