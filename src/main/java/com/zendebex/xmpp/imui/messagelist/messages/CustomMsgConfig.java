package com.zendebex.xmpp.imui.messagelist.messages;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;

/**
 * A row type of its own for a message list: the message type it shows (also the adapter's view
 * type), its layout, whether it is a sent message, and its holder class, which needs a
 * (View, boolean) constructor.
 */
public class CustomMsgConfig {

    private final int viewType;
    private final int resourceId;
    private final boolean isSender;
    private final Class<? extends BaseMessageViewHolder<? extends IMessage>> clazz;

    public CustomMsgConfig(int viewType, int resourceId, boolean isSender,
                           Class<? extends BaseMessageViewHolder<? extends IMessage>> clazz) {
        this.viewType = viewType;
        this.resourceId = resourceId;
        this.isSender = isSender;
        this.clazz = clazz;
    }

    public int getViewType() {
        return viewType;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean getIsSender() {
        return isSender;
    }

    public Class<? extends BaseMessageViewHolder<? extends IMessage>> getClazz() {
        return clazz;
    }
}
