package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a platform service a studio sells at its own fee
 * (User/BusinessServiceAdd); orders name it by its SaleID.
 */
public class SaleItem {
    public String saleId;
    public String serviceId;
    public String groupId;
    /** Yuan; 0 is free. */
    public double fee;
    public String memo = "";
    public String addTime;
}
