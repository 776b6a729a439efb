/*
 * Its create hook wraps the given text in a new AuthStateMessage for the TextElementProvider base.
 */
package com.zendebex.xmpp.customize.element;

/**
 * Parses <statemessage xmlns='jabber:iq:auth'> into a AuthStateMessage.
 */
public class AuthStateMessageElementProvider extends TextElementProvider<AuthStateMessage> {

    @Override
    protected AuthStateMessage create(String text) {
        return new AuthStateMessage(text);
    }
}
