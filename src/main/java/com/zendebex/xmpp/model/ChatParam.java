package com.zendebex.xmpp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The values XMPPService logs in with (token, username = md5(token), ip, uuid), saved by the login
 * and main screens and read back by the service when it is created or restarted. The key is never
 * set, so every save replaces the one stored row and the service always finds the latest values.
 */
public class ChatParam extends RealmObject {

    @PrimaryKey
    private long id;

    private String token;
    private String username;
    private String ip;
    private String uuid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
