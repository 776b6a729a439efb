package com.zendebex.xmpp.customize.element;

/**
 * Parses <messagecount xmlns='jabber:client'> into a MessageCount.
 */
public class MessageCountElementProvider extends TextElementProvider<MessageCount> {

    @Override
    protected MessageCount create(String text) {
        return new MessageCount(text);
    }
}
