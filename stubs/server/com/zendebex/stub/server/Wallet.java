package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: the points and coupons of a user's wallet
 * (User/WalletSummary also counts the user's bank cards and health card balance).
 */
public class Wallet {
    public String userId;
    public int points;
    public int coupons;
}
