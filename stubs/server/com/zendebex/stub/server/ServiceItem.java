package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a service the platform offers (User/ServiceList),
 * which studios put on sale at their own fee. Its type (e.g. 20050000 text consultation) groups
 * the orders in "my orders" and keys its instructions (Order/ServiceInstruction).
 */
public class ServiceItem {
    public String serviceId;
    public String typeId;
    public String serviceName;
    public String serviceContent;
    /** The fee the platform suggests, in yuan. */
    public double feeMoney;
    public String iconPath;
    public int sortBy;
    /** The instructions shown before ordering (HTML). */
    public String instruction;
}
