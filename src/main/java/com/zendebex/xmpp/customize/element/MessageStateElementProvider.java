package com.zendebex.xmpp.customize.element;

/**
 * Parses <messagestate xmlns='jabber:iq:messagestate'> into a MessageState.
 */
public class MessageStateElementProvider extends TextElementProvider<MessageState> {

    @Override
    protected MessageState create(String text) {
        return new MessageState(text);
    }
}
