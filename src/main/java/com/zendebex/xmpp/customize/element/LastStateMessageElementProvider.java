/*
 * Turns the text read by TextElementProvider.parse into a LastStateMessage, one object per parsed
 * element.
 */
package com.zendebex.xmpp.customize.element;

/**
 * Parses <statemessage xmlns='jabber:iq:last'> into a LastStateMessage.
 */
public class LastStateMessageElementProvider extends TextElementProvider<LastStateMessage> {

    @Override
    protected LastStateMessage create(String text) {
        return new LastStateMessage(text);
    }
}
