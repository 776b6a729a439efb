/*
 * Stores a chat partner in Realm, keyed by friendId, together with a list of SingleMessageInfo
 * records. It presents the partner as an IUser whose id, avatar and display name come from
 * friendId, headUrl and userNick.
 */
package com.zendebex.xmpp.model;

import com.zendebex.xmpp.imui.messagelist.commons.models.IUser;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class MessageReceiver extends RealmObject implements Serializable,IUser {
    /**
     * Primary key: Realm rejects a second stored receiver with the same friendId unless it is
     * written as an update.
     */
    @PrimaryKey
    private String friendId;
    private String userNick;
    private String headUrl;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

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

    public RealmList<SingleMessageInfo> getReceiveMessages() {
        return receiveMessages;
    }

    public void setReceiveMessages(RealmList<SingleMessageInfo> receiveMessages) {
        this.receiveMessages = receiveMessages;
    }

    /**
     * SingleMessageInfo reads this list back through a LinkingObjects field naming
     * receiveMessages, so renaming this field breaks that backlink.
     */
    private RealmList<SingleMessageInfo> receiveMessages;

    @Override
    public String getId() {
        return friendId;
    }

    @Override
    public String getAvatarFilePath() {
        return headUrl;
    }

    @Override
    public String getDisplayName() {
        return userNick;
    }
}
