package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message of an order's chat (User/WorkGroupChatHistory). From and To are the XMPP names,
 * md5(UserID); SendTime reads "yyyy-MM-ddTHH:mm:ss".
 */
public class WorkGroupHistory implements Serializable {
    @SerializedName("From")
    private String from;
    @SerializedName("To")
    private String to;
    @SerializedName("MessageContent")
    private String messageContent;
    @SerializedName("ContentType")
    private String contentType;
    /**
     * The message's extra JSON (OrderID, ServiceName, DoctorID, DoctorName, DoctorHeadImage).
     */
    @SerializedName("Extra1")
    private String extra1;
    @SerializedName("FromNickName")
    private String fromNickName;
    @SerializedName("FromUserHead")
    private String fromUserHead;
    @SerializedName("SendTime")
    private String sendTime;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getFromUserHead() {
        return fromUserHead;
    }

    public String getSendTime() {
        return sendTime;
    }
}
