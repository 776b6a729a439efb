/*
 * Holds one payway record as Gson reads it from JSON: a numeric Payway code, its name, an order
 * number, and PaymentInfo and PaymentSign strings, with accessors that only store and return
 * values.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaywayBean implements Serializable {
    @SerializedName("Payway")
    private int Payway;
    @SerializedName("PaywayName")
    private String PaywayName;
    @SerializedName("OrderSN")
    private String OrderSN;
    @SerializedName("PaymentInfo")
    private String PaymentInfo;
    @SerializedName("PaymentSign")
    private String PaymentSign;

    public String getOrderSN() {
        return OrderSN;
    }

    public String getPaymentInfo() {
        return PaymentInfo;
    }

    public String getPaymentSign() {
        return PaymentSign;
    }

    public int getPayway() {
        return Payway;
    }

    public String getPaywayName() {
        return PaywayName;
    }

    public void setOrderSN(String orderSN) {
        OrderSN = orderSN;
    }

    public void setPaymentInfo(String paymentInfo) {
        PaymentInfo = paymentInfo;
    }

    public void setPaymentSign(String paymentSign) {
        PaymentSign = paymentSign;
    }

    public void setPayway(int payway) {
        Payway = payway;
    }

    public void setPaywayName(String paywayName) {
        PaywayName = paywayName;
    }
}
