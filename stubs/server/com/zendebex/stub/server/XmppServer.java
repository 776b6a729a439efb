/*
 * Accepts loopback connections, runs each XmppSession on its own daemon thread, and keeps the live
 * sessions in a shared list that delivery and online checks scan by UserID. Each step that reads
 * or changes the store holds the store's lock. Routing and presence key on the UserID that login
 * sets on the session, and an available presence flushes that user's offline queue. Chat and group
 * messages are copied with the server's time and recorded in store.messages, where a recall
 * instead removes the original. The copy then goes to each available session of the receiver or
 * into the queue, and the sender gets a receipt IQ.
 */
package com.zendebex.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in for the app's servers: the XMPP server, on loopback, in the app's own
 * dialect (no SASL, no MUC): login by an Auth IQ holding md5(token) and the token, the roster with
 * extra attributes from the stored friends, chat messages stamped with <sendtime> and answered by a
 * jabber:iq:last receipt, group messages to a club fanned out to its other members, and queues for
 * users who are offline. Addresses are routed by their localpart; the domains are ignored.
 */
public class XmppServer {
    static final String CHAT_RESOURCE = "ChatResource";

    final Store store;
    final HttpApi http;
    final String domain;
    final TlsKeys tls;
    private final ServerSocket serverSocket;
    private final List<XmppSession> sessions = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong();
    private Thread acceptor;

    XmppServer(Store store, HttpApi http, String domain, int port, TlsKeys tls) throws IOException {
        this.store = store;
        this.http = http;
        this.domain = domain;
        this.tls = tls;
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    void start() {
        acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket s = serverSocket.accept();
                    XmppSession session = new XmppSession(this, s);
                    sessions.add(session);
                    Thread t = new Thread(session, "stub-xmpp-" + s.getPort());
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    if (!serverSocket.isClosed()) StubServer.log("XMPP accept failed: " + e);
                }
            }
        }, "stub-xmpp-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (XmppSession s : sessions) s.close();
        sessions.clear();
    }

    void closed(XmppSession session) {
        synchronized (store) {
            session.available = false;
            sessions.remove(session);
        }
    }

    String nextId() {
        return "stub" + ids.incrementAndGet();
    }

    /** The app's Auth IQ: username md5(token), the token in <resource>. Answered with statecode 1 or 0. */
    void login(XmppSession session, XmlElement iq, XmlElement query) {
        String username = query.childText("username");
        String token = query.childText("resource");
        String code;
        String message;
        synchronized (store) {
            User user = token == null || token.isEmpty() ? null : store.userByToken(token);
            if (user == null || username == null || !Hashes.md5(token).equals(username)) {
                code = "0";
                message = "登录失败，令牌无效";
            } else {
                session.userId = user.userId;
                session.xmppName = user.xmppName();
                session.jid = user.xmppName() + "@" + domain + "/" + CHAT_RESOURCE;
                code = "1";
                message = "登录成功";
            }
        }
        StubServer.log("XMPP auth " + username + " -> " + code + (session.userId == null ? "" : " (user " + session.userId + ")"));
        XmlElement result = new XmlElement("query", "jabber:iq:auth")
                .add("statecode", "jabber:iq:auth", code)
                .add("statemessage", "jabber:iq:auth", message);
        session.sendIqResult(iq, result);
    }

    /**
     * Presence without `to`: available marks the session online and delivers what waited. A presence
     * to a club is a membership notice: kept, never relayed (the club table already holds the change).
     */
    void presence(XmppSession session, XmlElement presence) {
        String type = presence.attr("type");
        synchronized (store) {
            if (presence.attr("to") != null) {
                ClubNotice notice = new ClubNotice();
                notice.fromUserId = session.userId;
                notice.clubId = localpart(presence.attr("to"));
                notice.type = type == null ? "available" : type;
                notice.username = presence.childText("username");
                store.clubNotices.add(notice);
                StubServer.log("XMPP club notice " + notice.type + " for club " + notice.clubId + " from user " + notice.fromUserId);
                return;
            }
            if (type == null || type.equals("available")) {
                session.available = true;
                deliverOffline(session);
            } else if (type.equals("unavailable")) {
                session.available = false;
            }
        }
    }

    /** The roster result: the user's friends, with the app's extra attributes. */
    XmlElement roster(XmppSession session) {
        synchronized (store) {
            User me = store.users.get(session.userId);
            XmlElement query = new XmlElement("query", "jabber:iq:roster")
                    .attr("usernick", me.displayName())
                    .attr("headurl", headImage(me));
            for (Friend f : store.friendsOf(me.userId)) {
                User friend = store.users.get(f.friendUserId);
                if (friend == null) continue;
                String name = f.remark != null && !f.remark.isEmpty() ? f.remark : friend.displayName();
                XmlElement item = new XmlElement("item", "jabber:iq:roster")
                        .attr("jid", friend.xmppName() + "@" + domain + "/" + CHAT_RESOURCE)
                        .attr("name", name)
                        .attr("friendid", friend.xmppName())
                        .attr("headurl", headImage(friend))
                        .attr("subscription", "both");
                FriendGroup group = store.friendGroups.get(f.groupId);
                if (group != null) item.add("group", "jabber:iq:roster", group.groupName);
                query.add(item);
            }
            return query;
        }
    }

    /** A one-to-one message: stamped, delivered to the peer's sessions or queued, and receipted. */
    void routeChat(XmppSession sender, XmlElement message) {
        String to = message.attr("to");
        String messageId = message.childText("messageid");
        String code;
        String text;
        synchronized (store) {
            User peer = to == null ? null : store.userByXmppName(localpart(to));
            if (peer == null) {
                code = "0";
                text = "接收者不存在";
            } else if (!isRecall(message) && isDuplicate(sender.userId, messageId)) {
                code = "1";
                text = "发送成功";
            } else {
                XmlElement out = stamped(message, sender, fullJid(to));
                ChatMessage record = record(out, "chat", sender.userId, peer.userId);
                if (isRecall(out) && dropQueued(peer.userId, messageId)) {
                    code = "1";
                } else if (deliver(peer.userId, out)) {
                    code = "1";
                } else {
                    store.offlineOf(peer.userId).add(record);
                    code = isRecall(out) ? "1" : "2";
                }
                text = code.equals("2") ? "对方不在线，消息已保存" : "发送成功";
            }
        }
        sender.send(receipt(message, "chat", code, text));
    }

    /** A group message to <ClubID>@...: copied to every other member, never echoed to the sender. */
    void routeGroup(XmppSession sender, XmlElement message) {
        String to = message.attr("to");
        String messageId = message.childText("messageid");
        String code;
        String text;
        synchronized (store) {
            Club club = to == null ? null : clubOf(localpart(to));
            if (club == null) {
                code = "0";
                text = "群不存在";
            } else if (!club.members.containsKey(sender.userId)) {
                code = "0";
                text = "您不是该群成员";
            } else if (!isRecall(message) && isDuplicate(sender.userId, messageId)) {
                code = "1";
                text = "发送成功";
            } else {
                XmlElement out = stamped(message, sender, fullJid(to));
                ChatMessage record = record(out, "groupchat", sender.userId, club.clubId);
                for (String member : club.members.keySet()) {
                    if (member.equals(sender.userId)) continue;
                    if (isRecall(out) && dropQueued(member, messageId)) continue;
                    if (!deliver(member, out)) store.offlineOf(member).add(record);
                }
                code = "1";
                text = "发送成功";
            }
        }
        sender.send(receipt(message, "groupchat", code, text));
    }

    /** Sends what waited for the user: chat messages as they were, group messages as one presence per club. */
    private void deliverOffline(XmppSession session) {
        List<ChatMessage> waiting = store.offline.remove(session.userId);
        if (waiting == null) return;
        Map<String, List<ChatMessage>> byClub = new LinkedHashMap<>();
        for (ChatMessage m : waiting) {
            if (m.chatType.equals("chat")) {
                session.send(m.stanza);
            } else {
                byClub.computeIfAbsent(m.to, k -> new ArrayList<>()).add(m);
            }
        }
        for (Map.Entry<String, List<ChatMessage>> club : byClub.entrySet()) {
            String clubJid = club.getValue().get(0).stanza.attr("to");
            XmlElement presence = new XmlElement("presence", XmppSession.CLIENT_NS)
                    .attr("from", clubJid).attr("to", session.jid)
                    .add("rid", XmppSession.CLIENT_NS, club.getKey())
                    .add("messagecount", XmppSession.CLIENT_NS, String.valueOf(club.getValue().size()));
            for (ChatMessage m : club.getValue()) {
                XmlElement offline = new XmlElement("offlinemessage", XmppSession.CLIENT_NS)
                        .add("from", XmppSession.CLIENT_NS, Hashes.md5(m.fromUserId))
                        .add("to", XmppSession.CLIENT_NS, clubJid)
                        .add("body", XmppSession.CLIENT_NS, m.body)
                        .add("contenttype", XmppSession.CLIENT_NS, m.contentType)
                        .add("sendtime", XmppSession.CLIENT_NS, m.sendTime)
                        .add("nickname", XmppSession.CLIENT_NS, m.nickName)
                        .add("headimage", XmppSession.CLIENT_NS, m.headImage);
                presence.add(offline);
            }
            session.send(presence);
        }
    }

    /** True while the user (UserID) has a logged-in session that sent its available presence. */
    public boolean online(String userId) {
        for (XmppSession s : sessions) {
            if (s.available && userId.equals(s.userId)) return true;
        }
        return false;
    }

    /** Delivers to the user's available sessions; false when there is none. */
    private boolean deliver(String userId, XmlElement stanza) {
        boolean delivered = false;
        for (XmppSession s : sessions) {
            if (s.available && userId.equals(s.userId)) {
                s.send(stanza);
                delivered = true;
            }
        }
        return delivered;
    }

    /** A recall whose original still waits in the receiver's queue takes the original out (nothing reached the receiver). */
    private boolean dropQueued(String userId, String messageId) {
        List<ChatMessage> waiting = store.offline.get(userId);
        if (waiting == null || messageId == null) return false;
        for (Iterator<ChatMessage> it = waiting.iterator(); it.hasNext(); ) {
            ChatMessage m = it.next();
            if (messageId.equals(m.messageId) && !"1".equals(m.messageState)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** A resend of a message already routed (same sender and messageid, not a recall). */
    private boolean isDuplicate(String senderId, String messageId) {
        if (messageId == null) return false;
        for (ChatMessage m : store.messages) {
            if (messageId.equals(m.messageId) && senderId.equals(m.fromUserId) && !"1".equals(m.messageState)) return true;
        }
        return false;
    }

    private static boolean isRecall(XmlElement message) {
        return "1".equals(message.childText("messagestate"));
    }

    /** A copy with the sender's address as `from`, a full `to`, and the server's <sendtime>. */
    private XmlElement stamped(XmlElement message, XmppSession sender, String to) {
        XmlElement out = message.copy();
        out.attr("to", to);
        // The from address takes the domain and resource of the recipient's address rather than
        // the sender's own, unlike standard XMPP servers, which stamp the sender's full JID.
        out.attr("from", sender.xmppName + "@" + domainOf(to) + "/" + resourceOf(to));
        out.removeChildren("sendtime");
        out.add("sendtime", XmppSession.CLIENT_NS, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        return out;
    }

    private ChatMessage record(XmlElement out, String chatType, String fromUserId, String to) {
        ChatMessage m = new ChatMessage();
        m.messageId = out.childText("messageid");
        m.chatType = chatType;
        m.fromUserId = fromUserId;
        m.to = to;
        m.body = out.childText("body");
        m.contentType = out.childText("contenttype");
        m.messageState = out.childText("messagestate");
        m.nickName = out.childText("nickname");
        m.headImage = out.childText("headimage");
        m.extra = out.childText("extra");
        m.orderId = orderIdOf(m.extra);
        m.sendTime = out.childText("sendtime");
        m.stanza = out;
        if (isRecall(out)) {
            // a recall takes the original out of the history; the notice itself is only delivered
            store.messages.removeIf(o -> o.messageId != null && o.messageId.equals(m.messageId) && o.fromUserId.equals(fromUserId));
        } else {
            store.messages.add(m);
        }
        return m;
    }

    /** The jabber:iq:last receipt the app waits for (3 s): statecode 1 or 2 sent, else failed. */
    static XmlElement receipt(XmlElement message, String chatType, String code, String text) {
        XmlElement query = new XmlElement("query", "jabber:iq:last")
                .add("statecode", "jabber:iq:last", code)
                .add("statemessage", "jabber:iq:last", text)
                .add("messageid", "jabber:iq:messageid", message.childText("messageid"))
                .add("chattype", "jabber:iq:chattype", chatType)
                .add("contenttype", "jabber:iq:contenttype", message.childText("contenttype"));
        // Unlike an XMPP IQ result, which answers a get or set by its id, this one is sent
        // unasked, under a new id taken from the clock.
        return new XmlElement("iq", XmppSession.CLIENT_NS).attr("type", "result").attr("id", "last" + System.nanoTime()).add(query);
    }

    private String headImage(User u) {
        return u.headImage != null && !u.headImage.isEmpty() ? u.headImage : http.baseUrl() + "images/head/default.jpg";
    }

    private static String orderIdOf(String extra) {
        if (extra == null || extra.isEmpty()) return null;
        try {
            JsonObject o = JsonParser.parseString(extra).getAsJsonObject();
            return o.has("OrderID") && !o.get("OrderID").isJsonNull() ? o.get("OrderID").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The club of a localpart; the client's JID handling lowercases localparts. */
    private Club clubOf(String localpart) {
        for (Club c : store.clubs.values()) {
            if (c.clubId.equalsIgnoreCase(localpart)) return c;
        }
        return null;
    }

    private String fullJid(String jid) {
        return jid.indexOf('/') < 0 ? jid + "/" + CHAT_RESOURCE : jid;
    }

    static String localpart(String jid) {
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    private String domainOf(String jid) {
        int at = jid.indexOf('@');
        int slash = jid.indexOf('/');
        return jid.substring(at + 1, slash < 0 ? jid.length() : slash);
    }

    private static String resourceOf(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? CHAT_RESOURCE : jid.substring(slash + 1);
    }
}
