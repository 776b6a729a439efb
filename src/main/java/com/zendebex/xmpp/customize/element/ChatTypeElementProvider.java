package com.zendebex.xmpp.customize.element;

/**
 * Parses <chattype xmlns='jabber:iq:chattype'> into a ChatType.
 */
public class ChatTypeElementProvider extends TextElementProvider<ChatType> {

    @Override
    protected ChatType create(String text) {
        return new ChatType(text);
    }
}
