package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a bank card a user bound (User/CardAdd), checked by
 * an SMS code sent to the user's mobile.
 */
public class BankCard {
    public long cardId;
    public String userId;
    public long bankId;
    public String cardNo;
    public String trueName;
    public boolean isDefault;
    public String addTime;
}
