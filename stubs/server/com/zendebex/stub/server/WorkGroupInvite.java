package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a studio owner's invitation of a user into the
 * studio (User/WorkGroupApply). The invited user accepts it by its MessageID (User/WorkGroupAccept);
 * it is a message of type {@link #MESSAGE_TYPE} in that user's notices.
 */
public class WorkGroupInvite {
    public static final int MESSAGE_TYPE = 15;

    public String messageId;
    public String groupId;
    public String fromUserId;
    public String userId;
    public String nick = "";
    public String categoryId = "";
    public boolean accepted;
    public String addTime;
}
