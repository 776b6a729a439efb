/*
 * Holds one user's wallet totals parsed by Gson: four int counts and a long UserID. Each total is
 * an int, so a value such as 12.0 parses as 12, while 12.5 or anything beyond int range makes the
 * whole parse fail. A missing key reads as 0.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletSummary implements Serializable {
    @SerializedName("CardTotal")
    private int cardTotal;
    @SerializedName("CouponTotal")
    private int couponTotal;
    /**
     * MoneyTotal carries no decimal part, so the payload must send it as a whole number.
     */
    @SerializedName("MoneyTotal")
    private int moneyTotal;
    @SerializedName("PointTotal")
    private int pointTotal;
    @SerializedName("UserID")
    private long userID;

    public int getCardTotal() {
        return cardTotal;
    }

    public int getCouponTotal() {
        return couponTotal;
    }

    public int getMoneyTotal() {
        return moneyTotal;
    }

    public int getPointTotal() {
        return pointTotal;
    }

    public long getUserID() {
        return userID;
    }

    public void setCardTotal(int cardTotal) {
        this.cardTotal = cardTotal;
    }

    public void setCouponTotal(int couponTotal) {
        this.couponTotal = couponTotal;
    }

    public void setMoneyTotal(int moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setPointTotal(int pointTotal) {
        this.pointTotal = pointTotal;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}
