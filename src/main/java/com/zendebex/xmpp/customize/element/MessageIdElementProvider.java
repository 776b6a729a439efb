package com.zendebex.xmpp.customize.element;

/**
 * Parses <messageid xmlns='jabber:iq:messageid'> into a MessageID.
 */
public class MessageIdElementProvider extends TextElementProvider<MessageID> {

    @Override
    protected MessageID create(String text) {
        return new MessageID(text);
    }
}
