package com.zendebex.xmpp.model;

import com.zendebex.xmpp.imui.messagelist.commons.models.IUser;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A member who sent group messages, keyed by the member's localpart (md5 of the user id). The
 * nickname and head picture are those of the member's latest message.
 */
public class GroupMessageSender extends RealmObject implements Serializable, IUser {

    @PrimaryKey
    private String friendId;

    private String userNick;

    private String headUrl;

    /**
     * Any message added here becomes visible through GroupMessageInfo.getFromUser.
     */
    private RealmList<GroupMessageInfo> sendMessages;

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

    public RealmList<GroupMessageInfo> getSendMessages() {
        return sendMessages;
    }

    public void setSendMessages(RealmList<GroupMessageInfo> sendMessages) {
        this.sendMessages = sendMessages;
    }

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
