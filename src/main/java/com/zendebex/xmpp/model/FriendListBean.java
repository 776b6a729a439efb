package com.zendebex.xmpp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The roster as XMPPService hands it to the screens: this user's own nickname and head picture
 * (sent with each message) and the friends. Passed to the chat screens in an Intent.
 */
public class FriendListBean implements Serializable {

    private String userNick;
    private String headUrl;
    private List<FriendItemBean> friendItemList;

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public List<FriendItemBean> getFriendItemList() {
        return friendItemList;
    }

    public void setFriendItemList(List<FriendItemBean> friendItemList) {
        this.friendItemList = friendItemList;
    }

    @Override
    public String toString() {
        return "FriendListBean{" +
                "userNick='" + userNick + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", friendItemList=" + friendItemList +
                '}';
    }
}
