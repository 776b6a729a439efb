/*
 * Describes the delivery state of one sent message: its body, content and chat type, send time,
 * message id, and a state code with its message. Callers fill it through setters or the
 * six-argument constructor, then ask sendSuccess to turn the state code into a yes or no.
 */
package com.zendebex.xmpp.model;

import android.text.TextUtils;

import java.io.Serializable;

public class MessageStatusInfoBean implements Serializable {

    private String body;
    private String chatType;
    private String contentType;
    private String sendTime;
    private String stateCode;
    private String stateMessage;
    private String messageID;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public MessageStatusInfoBean() {
    }

    public String getBody() {
        return body;
    }

    public String getChatType() {
        return chatType;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    /**
     * Treats state codes "1" and "2" as success and anything else, including an empty code, as
     * failure. TextUtils.equals compares null safely, so a bean whose code was never set returns
     * false.
     */
    public boolean sendSuccess() {

        if (TextUtils.equals(stateCode, "1") || TextUtils.equals(stateCode, "2")) {
            return true;
        } else {
            return false;
        }

    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    /**
     * chatType is not part of this text.
     */
    @Override
    public String toString() {
        return "MessageStatusInfoBean{" +
                "body='" + body + '\'' +
                ", contentType='" + contentType + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", stateMessage='" + stateMessage + '\'' +
                ", messageID='" + messageID + '\'' +
                '}';
    }

    /**
     * chatType has no parameter here and stays null until setChatType is called.
     */
    public MessageStatusInfoBean(String body, String contentType, String sendTime,
                                 String stateCode, String stateMessage, String messageID) {
        this.body = body;
        this.contentType = contentType;
        this.sendTime = sendTime;
        this.stateCode = stateCode;
        this.stateMessage = stateMessage;
        this.messageID = messageID;
    }
}
