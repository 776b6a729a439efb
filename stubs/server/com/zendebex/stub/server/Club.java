package com.zendebex.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers: a club (group chat). Its id is also the localpart of
 * its XMPP address; group messages go to its members.
 */
public class Club {
    public String clubId;
    public String name;
    public String notice = "";
    public String imageUrl = "";
    public String categoryId = "";
    public String createUserId;
    public int isTop;
    public int isInvitation;
    public String createTime;
    /** UserID to the nick name shown in the club, in joining order; the creator is a member. */
    public final Map<String, String> members = new LinkedHashMap<>();
    /** UserID to the time the member joined. */
    public final Map<String, String> joinTimes = new LinkedHashMap<>();
}
