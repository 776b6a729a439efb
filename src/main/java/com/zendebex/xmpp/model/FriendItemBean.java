package com.zendebex.xmpp.model;

import java.io.Serializable;

/**
 * A friend to chat with: a roster item (name, full jid, friendid = md5 of the friend's user id,
 * head picture URL), or one made by a screen that opens a chat. The chat list adds the last
 * message and its time. Passed to the chat screens in an Intent.
 */
public class FriendItemBean implements Serializable {

    private String name;
    private String jid;
    private String friendid;
    private String headurl;
    private String lastContent;
    private String lastTime;

    public FriendItemBean() {
    }

    public FriendItemBean(String name, String jid, String friendid, String headurl) {
        this.name = name;
        this.jid = jid;
        this.friendid = friendid;
        this.headurl = headurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public String toString() {
        return "FriendItemBean{" +
                "name='" + name + '\'' +
                ", jid='" + jid + '\'' +
                ", friendid='" + friendid + '\'' +
                ", headurl='" + headurl + '\'' +
                '}';
    }
}
