package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: one side of a friendship, as `userId` sees
 * `friendUserId`. A friendship is two such rows. The XMPP roster is built from them.
 */
public class Friend {
    public String userId;
    public String friendUserId;
    public String remark = "";
    /** The FriendGroup of userId the friend is filed under, 0 for none. */
    public long groupId;
    public String addTime;
}
