package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a chat message the XMPP side routed, kept as history
 * (order chats are read back over HTTP) and, while its receiver is offline, queued for delivery.
 */
public class ChatMessage {
    public String messageId;
    /** "chat" or "groupchat". */
    public String chatType;
    /** UserID of the sender. */
    public String fromUserId;
    /** UserID of the receiver of a chat, or the ClubID of a group message. */
    public String to;
    public String body;
    public String contentType;
    public String messageState;
    public String nickName;
    public String headImage;
    public String extra;
    public String orderId;
    /** yyyy/MM/dd HH:mm:ss, the form the app reads with new Date(String). */
    public String sendTime;
    /** The stanza as delivered (with sendtime), replayed to a receiver who was offline. */
    public XmlElement stanza;
}
