package com.zendebex.xmpp.imui.messagelist.commons.models;

import java.util.HashMap;

/**
 * A message as the message list shows it. getType is the ordinal of a MessageType, which picks
 * the row layout; the ordinals are stored with the messages, so the order of MessageType must not
 * change.
 */
public interface IMessage {

    String getMsgId();

    IUser getFromUser();

    /**
     * The ordinal of a MessageType.
     */
    int getType();

    String getText();

    String getTimeString();

    /**
     * Seconds since the message was made.
     */
    long getTimeInterval();

    /**
     * Milliseconds from the message's creation to its last change.
     */
    long getUpdateTime();

    /**
     * 0 sending, 1 sending again, 2 sent, 3 failed; received messages carry other values.
     */
    int getMessageStatus();

    String getContentType();

    String getMediaFilePath();

    /**
     * Seconds, for voice and video.
     */
    long getDuration();

    String getProgress();

    HashMap<String, String> getExtras();

    enum MessageType {
        RECEIVE_TEXT,
        SEND_TEXT,
        SEND_IMAGE,
        RECEIVE_IMAGE,
        SEND_LOCATION,
        RECEIVE_LOCATION,
        SEND_VOICE,
        RECEIVE_VOICE,
        SEND_VIDEO,
        RECEIVE_VIDEO,
        EVENT
    }
}
