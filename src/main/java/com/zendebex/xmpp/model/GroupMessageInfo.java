/*
 * Holds one club message for Realm and for the message list. Each constructor sets a message id,
 * status 0, state "0" and a creation time, and leaves the Realm key for the caller. The IMessage
 * methods read these fields: the body serves as text, the messageId as the list's id, and the
 * first linked GroupMessageSender as the sender. The list's times come from createdAt: the age in
 * seconds, the update delay in milliseconds and a formatted time string.
 */
package com.zendebex.xmpp.model;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.commons.models.IUser;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * A Realm-stored group (club) message that also serves as IMessage for the list UI. messageTo and
 * clubID name the club, messageFrom the sender's localpart, and messageBelongId is
 * "clubID-senderLocalpart", so a club's chat reads the keys of all its members. The sender is a
 * Realm backlink from GroupMessageSender.sendMessages.
 */
public class GroupMessageInfo extends RealmObject implements Serializable, IMessage {

    /**
     * No constructor assigns id; the saving task gives the next one.
     */
    @PrimaryKey
    private long id;

    private String messageBelongId;

    private String clubID;

    private String messageTo;

    private String messageFrom;

    private String messageId;

    private String messageBody;

    /**
     * The content type sent on the wire; "1" is text.
     */
    private String contenttype;

    /**
     * Set by every constructor; getTimeInterval, getUpdateTime and getTimeString all read it, so
     * it must not be set to null.
     */
    private Date createdAt;

    /**
     * Starts one second before createdAt, so getUpdateTime on a new message gives -1000 until
     * setUpdateAt changes it.
     */
    private Date updateAt;

    /**
     * The ordinal of IMessage.MessageType.
     */
    private int type;

    /**
     * 0 sending, 1 sending again, 2 sent, 3 failed.
     */
    private int status;

    /**
     * "0" a message, "1" a message being recalled.
     */
    private String messagestate;

    /**
     * Final, as Realm requires for a backlink, so the constructor must assign it; once the object
     * is managed, Realm fills it with the senders whose sendMessages list holds this message.
     */
    @LinkingObjects("sendMessages")
    private final RealmResults<GroupMessageSender> messageSender;

    private String mediaFilePath;

    private long duration;

    private String progress;

    private String nickName;

    private String headImage;

    /**
     * A new message gets a random messageId, status 0 and state "0".
     */
    public GroupMessageInfo() {
        // Body null and type 0, the first MessageType ordinal.
        this(null, 0, UUID.randomUUID().toString());
    }

    public GroupMessageInfo(String messageBody, int type) {
        this(messageBody, type, UUID.randomUUID().toString());
    }

    /**
     * Takes messageId as given, for a received message that carries its id.
     */
    public GroupMessageInfo(String messageBody, int type, String messageId) {
        this.messagestate = "0";
        this.status = 0;
        this.messageSender = null;
        this.messageBody = messageBody;
        this.type = type;
        this.messageId = messageId;
        this.createdAt = new Date();
        this.updateAt = new Date(createdAt.getTime() - 1000);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessageBelongId() {
        return messageBelongId;
    }

    public void setMessageBelongId(String messageBelongId) {
        this.messageBelongId = messageBelongId;
    }

    public String getClubID() {
        return clubID;
    }

    public void setClubID(String clubID) {
        this.clubID = clubID;
    }

    public String getMessageTo() {
        return messageTo;
    }

    public void setMessageTo(String messageTo) {
        this.messageTo = messageTo;
    }

    public String getMessageFrom() {
        return messageFrom;
    }

    public void setMessageFrom(String messageFrom) {
        this.messageFrom = messageFrom;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessagestate() {
        return messagestate;
    }

    public void setMessagestate(String messagestate) {
        this.messagestate = messagestate;
    }

    public RealmResults<GroupMessageSender> getMessageSender() {
        return messageSender;
    }

    @Override
    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    @Override
    public String getMsgId() {
        // Same field as getMessageId, so the list identifies a message by its wire id, not by the
        // Realm key.
        return messageId;
    }

    /**
     * The linked sender, or null for an unmanaged message or one no sender links to yet.
     */
    @Override
    public IUser getFromUser() {
        if (messageSender == null || messageSender.isEmpty()) {
            return null;
        }
        // isEmpty is checked first because first() throws on empty results.
        return messageSender.first();
    }

    @Override
    public String getText() {
        // The raw body, so a body with "<a" tags is shown as links by the text holder.
        return messageBody;
    }

    @Override
    public long getTimeInterval() {
        // Age in whole seconds: a message created 90,500 ms ago gives 90.
        return (System.currentTimeMillis() - createdAt.getTime()) / 1000;
    }

    @Override
    public HashMap<String, String> getExtras() {
        return null;
    }

    @Override
    public long getUpdateTime() {
        return updateAt.getTime() - createdAt.getTime();
    }

    @Override
    public int getMessageStatus() {
        // Same value as getStatus, using the codes listed on status.
        return status;
    }

    @Override
    public String getContentType() {
        return contenttype;
    }

    @Override
    public String getTimeString() {
        // A new formatter on each call, as SimpleDateFormat keeps internal state; the time uses
        // the device's time zone and shows milliseconds after the seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return formatter.format(createdAt);
    }

    @Override
    public String toString() {
        return "GroupMessageInfo{" +
                "id=" + id +
                ", messageBelongId='" + messageBelongId + '\'' +
                ", clubID='" + clubID + '\'' +
                ", messageTo='" + messageTo + '\'' +
                ", messageFrom='" + messageFrom + '\'' +
                ", messageId='" + messageId + '\'' +
                ", messageBody='" + messageBody + '\'' +
                ", contenttype='" + contenttype + '\'' +
                ", createdAt=" + createdAt +
                ", type=" + type +
                ", status=" + status +
                ", messagestate='" + messagestate + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headImage='" + headImage + '\'' +
                '}';
    }
}
