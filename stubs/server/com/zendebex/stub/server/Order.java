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
    /** 0 waiting for a doctor, 1 taken by a doctor, 2 finished. */
    public int orderState;
    /** 0 unpaid, 1 paid (a free service's order is paid when made). */
    public int payState;
    public String createTime;
    /** When a doctor took it, and when the service was finished. */
    public String replyTime;
    public String finishTime;
    /** The user's rating of the finished service: -1 none, 0 bad, 1 good. */
    public int likeState = -1;
}
