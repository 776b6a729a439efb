/*
 * Holds a group member's nickname and avatar URL and exposes them through the IUser interface, so
 * a message list can show the member without a stored identity.
 */
package com.zendebex.xmpp.model;

import com.zendebex.xmpp.imui.messagelist.commons.models.IUser;

import java.io.Serializable;

public class GroupUserInfoBean implements Serializable, IUser {

    private String userNick;
    private String headUrl;

    @Override
    public String getId() {
        // Returns null for every instance, since no id is stored here.
        return null;
    }

    @Override
    public String getAvatarFilePath() {
        return headUrl;
    }

    @Override
    public String getDisplayName() {
        return userNick;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
