package com.zendebex.stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers: the one in-memory store that the HTTP API and the
 * XMPP server share. Every access holds the store's lock (synchronized (store)); the HTTP side
 * takes it around each request.
 */
public class Store {
    /** Users by UserID. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The `token` header value to the UserID it was issued to. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Phones by the ClientID of Common/Start (the `device` header). */
    public final Map<String, ClientDevice> devices = new LinkedHashMap<>();
    /** The last SMS code by mobile + "/" + type. */
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    public final List<Friend> friends = new ArrayList<>();
    public final Map<Long, FriendGroup> friendGroups = new LinkedHashMap<>();
    public final Map<String, Club> clubs = new LinkedHashMap<>();
    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final Map<String, BoundDevice> boundDevices = new LinkedHashMap<>();
    public final List<Reading> readings = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Every chat and group message routed, in order; a recalled one is taken out. */
    public final List<ChatMessage> messages = new ArrayList<>();
    /** Messages waiting for a user (by UserID) who was offline when they came. */
    public final Map<String, List<ChatMessage>> offline = new LinkedHashMap<>();
    /** The club membership notices received over XMPP, in order. */
    public final List<ClubNotice> clubNotices = new ArrayList<>();
    /** Files served by GET at their path (e.g. "files/<md5>.png" for uploads, "download/..."). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    /** Common/AppSetting: Show (0 shows the privacy dialog at login, 1 shows the extra features). */
    public int appShow = 1;
    /** Common/AppVersion: the version offered; at most the app's own versionCode means no update. */
    public int appVersionCode = 1;
    public String appVersionName = "1.0";
    public String appUpdateDescription = "";

    private long nextId = 100001;

    public synchronized long nextId() {
        return nextId++;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user logged in with this token, or null. */
    public User userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    /** The user with this login name or mobile number, or null. */
    public User userByAccount(String account) {
        if (account == null) return null;
        for (User u : users.values()) {
            if (account.equals(u.account) || account.equals(u.mobile)) return u;
        }
        return null;
    }

    /** The user whose XMPP name (md5 of the UserID) this is, or null. */
    public User userByXmppName(String name) {
        for (User u : users.values()) {
            if (u.xmppName().equals(name)) return u;
        }
        return null;
    }

    /** Makes an account; the HTTP register endpoint and tests use it. */
    public User addUser(String mobile, String password) {
        User u = new User();
        u.userId = String.valueOf(nextId());
        u.publicUserId = "H" + u.userId;
        u.account = mobile;
        u.mobile = mobile;
        u.password = password;
        u.nickName = mobile.length() > 4 ? "用户" + mobile.substring(mobile.length() - 4) : mobile;
        u.addTime = now();
        u.updateTime = u.addTime;
        users.put(u.userId, u);
        return u;
    }

    /** Issues a new token for the user. */
    public String issueToken(User user) {
        String token = Hashes.randomHex(16);
        tokens.put(token, user.userId);
        return token;
    }

    /** Makes two users friends (a row for each side). */
    public void addFriends(User a, User b) {
        for (User[] pair : new User[][]{{a, b}, {b, a}}) {
            Friend f = new Friend();
            f.userId = pair[0].userId;
            f.friendUserId = pair[1].userId;
            f.addTime = now();
            friends.add(f);
        }
    }

    public List<Friend> friendsOf(String userId) {
        List<Friend> list = new ArrayList<>();
        for (Friend f : friends) {
            if (f.userId.equals(userId)) list.add(f);
        }
        return list;
    }

    /** The last SMS code sent to this mobile for this purpose, or null. */
    public String lastSmsCode(String mobile, int type) {
        SmsCode c = smsCodes.get(mobile + "/" + type);
        return c == null ? null : c.code;
    }

    public List<ChatMessage> offlineOf(String userId) {
        List<ChatMessage> list = offline.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            offline.put(userId, list);
        }
        return list;
    }
}
