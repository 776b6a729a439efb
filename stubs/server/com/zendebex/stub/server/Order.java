package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a service order of a user at a doctor's studio.
 * Its id also keys the order chat (the `extra` of XMPP messages).
 */
public class Order {
    public String orderId;
    public String userId;
    public String doctorUserId;
    public String saleId;
    public String groupId;
    public String content;
    public int orderState;
    public int payState;
    public String createTime;
}
