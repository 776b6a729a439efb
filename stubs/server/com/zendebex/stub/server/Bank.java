package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a bank a card can be bound for (Common/BankList).
 */
public class Bank {
    public long bankId;
    public String bankName;
    public String bankNameEn;
    public String bankShort;
    public String bankShortEn;
    /** Paths of its pictures among the served files. */
    public String logoPath;
    public String facePath;
}
