package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a user's named group of friends (the roster groups).
 */
public class FriendGroup {
    public long groupId;
    public String userId;
    public String groupName;
    public boolean familyGroup;
}
