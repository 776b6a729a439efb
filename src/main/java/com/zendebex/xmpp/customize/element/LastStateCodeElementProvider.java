package com.zendebex.xmpp.customize.element;

/**
 * Parses <statecode xmlns='jabber:iq:last'> into a LastStateCode.
 */
public class LastStateCodeElementProvider extends TextElementProvider<LastStateCode> {

    @Override
    protected LastStateCode create(String text) {
        return new LastStateCode(text);
    }
}
