package com.zendebex.xmpp.imui.messagelist.commons.models;

/**
 * The sender of a message as the message list shows it.
 */
public interface IUser {

    String getId();

    String getDisplayName();

    String getAvatarFilePath();
}
