package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a club membership notice the app sent over XMPP
 * after a club change it made over HTTP (a presence to the club's address: probe when created,
 * unavailable when dismissed, subscribe when a member was pulled in, unsubscribe when one was
 * removed). The club table already holds the change; the notice is kept as received.
 */
public class ClubNotice {
    /** UserID of the sender. */
    public String fromUserId;
    /** The club: the localpart of the presence's `to`. */
    public String clubId;
    /** The presence type: probe, unavailable, subscribe or unsubscribe. */
    public String type;
    /** The member concerned (md5 of the UserID), for subscribe and unsubscribe; else null. */
    public String username;
}
