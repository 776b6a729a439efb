/*
 * Persists one chat message in Realm and adapts it to the message list's IMessage interface. Each
 * message is attached to MessageSender and MessageReceiver records through their sendMessages and
 * receiveMessages lists. Realm fills the two LinkingObjects fields from those lists, which lets
 * getFromUser find the author. Every constructor starts the message with status 0 and state "0", a
 * fresh creation time, and an update time one second earlier; the setters later move status, state
 * and updateAt on. The static counter hands out increasing numbers within a process.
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
import java.util.concurrent.atomic.AtomicLong;

public class SingleMessageInfo extends RealmObject implements Serializable,IMessage {
    /**
     * Numeric primary key, separate from the string messageId. No constructor sets it, so it stays
     * 0 until setId is called, and Realm rejects two stored messages with the same value.
     */
    @PrimaryKey
    private long id;

    private String messageBelongId;

    private String messageTo;

    private String messageFrom;

    /**
     * Text identifier returned by getMsgId. It is a random UUID unless the three-argument
     * constructor passes one in.
     */
    private String messageId;

    private String messageDody; // message body

    private String messageType;

    private Date createdAt;

    private Date updateAt;

    private int type;//0 MESSAGE_RECEIVED 1  MESSAGE_SENT

    private int status;//let STATUS_FAILED = -1  0 STATUS_PENDING 1   STATUS_COMPLETED = 2

    private String messagestate;

    /**
     * Realm backlink: on a managed object it holds every MessageSender whose sendMessages list
     * contains this message. It is computed, never written, and stays null on an unmanaged object.
     */
    @LinkingObjects("sendMessages")
    private final RealmResults<MessageSender> messageSender;
    @LinkingObjects("receiveMessages")
    private final RealmResults<MessageReceiver> messageReceiver;

    private String mediaFilePath;

    private long duration;

    private String progress;

    private String nickName;
    private String headImage;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    private String extra;

    /**
     * Realm needs a public no-argument constructor to create instances. The final backlink fields
     * must be assigned here.
     */
    public SingleMessageInfo() {
        messagestate = "0";
        status = 0;
        messageSender = null;
        messageReceiver = null;
        messageId = UUID.randomUUID().toString();
        createdAt = new Date();
        // The update time is set one second before creation, so getUpdateTime reports -1000 until
        // setUpdateAt stores a later time.
        updateAt = new Date(createdAt.getTime() - 1000);
    }

    public String getMessageBelongId() {
        return messageBelongId;
    }

    public void setMessageBelongId(String messageBelongId) {
        this.messageBelongId = messageBelongId;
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

    public String getMessageDody() {
        return messageDody;
    }

    public void setMessageDody(String messageDody) {
        this.messageDody = messageDody;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public RealmResults<MessageSender> getMessageSender() {
        return messageSender;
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

    public RealmResults<MessageReceiver> getMessageReceiver() {
        return messageReceiver;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageState() {
        return messagestate;
    }

    public void setMessageState(String messageState) {
        this.messagestate = messageState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "SingleMessageInfo{" +
                "id=" + id +
                ", messageBelongId='" + messageBelongId + '\'' +
                ", messageTo='" + messageTo + '\'' +
                ", messageFrom='" + messageFrom + '\'' +
                ", messageId='" + messageId + '\'' +
                ", messageDody='" + messageDody + '\'' +
                ", messageType='" + messageType + '\'' +
                ", createdAt=" + createdAt +
                ", updateAt=" + updateAt +
                ", type=" + type +
                ", status=" + status +
                ", messageSender=" + messageSender +
                ", messageReceiver=" + messageReceiver +
                ", mediaFilePath='" + mediaFilePath + '\'' +
                ", duration=" + duration +
                ", progress='" + progress + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headImage='" + headImage + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Shared by all instances. getAndIncrement returns 0, 1, 2 and so on, giving each value once
     * even across threads, and starts again at 0 when the class is loaded again.
     */
    private static AtomicLong Counter = new AtomicLong(0);
    public static long increment(){
        return Counter.getAndIncrement();
    }



    public SingleMessageInfo(String messageDody, int type) {
        this.messagestate = "0";
        this.status = 0;
        this.messageSender = null;
        this.messageReceiver = null;
        this.messageDody = messageDody;
        this.type = type;
        this.messageId = UUID.randomUUID().toString();
        this.createdAt = new Date();
        this.updateAt = new Date(createdAt.getTime() - 1000);
    }

    /**
     * Same as the two-argument form, but keeps the given messageId instead of creating a new UUID;
     * a null id is stored as is.
     */
    public SingleMessageInfo(String messageDody, int type, String messageId) {
        this.messagestate = "0";
        this.status = 0;
        this.messageSender = null;
        this.messageReceiver = null;
        this.messageDody = messageDody;
        this.type = type;
        this.messageId = messageId;
        this.createdAt = new Date();
        this.updateAt = new Date(createdAt.getTime() - 1000);
    }

    @Override
    public String getMsgId() {
        return messageId;
    }

    @Override
    public IUser getFromUser() {
        // first() throws when no sender links to this message, and the backlink field is null on
        // an unmanaged object. Both cases are caught and return null, so callers must handle a
        // missing author.
        try {
            return messageSender.first();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getText() {
        return messageDody;
    }

    @Override
    public long getTimeInterval() {
        // Whole seconds since creation, truncated: a message created 2,500 ms ago gives 2.
        return (System.currentTimeMillis() - createdAt.getTime()) / 1000;
    }

    @Override
    public HashMap<String, String> getExtras() {
        // Returns null; the extra string field is not returned here.
        return null;
    }

    @Override
    public long getUpdateTime() {
        // Milliseconds between creation and last update. With the constructor defaults this is
        // -1000; after setUpdateAt stores creation plus 3,000 ms it is 3000.
        return updateAt.getTime() - createdAt.getTime();
    }

    @Override
    public int getMessageStatus() {
        return status;
    }

    @Override
    public String getContentType() {
        // The message list's content type is the stored messageType string.
        return messageType;
    }

    @Override
    public String getTimeString() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // output uses the device's default locale and time zone and includes milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return formatter.format(createdAt);
    }
}
