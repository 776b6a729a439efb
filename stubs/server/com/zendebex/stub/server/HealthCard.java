package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a user's health card holding medical gold, a
 * balance in yuan that pays orders (Order/MedicalGoldPay) and counts in the wallet summary.
 */
public class HealthCard {
    public long cardId;
    public String userId;
    public String cardNo;
    public int goldType = 1;
    public String goldTypeName = "健康卡";
    public double goldMoney;
}
