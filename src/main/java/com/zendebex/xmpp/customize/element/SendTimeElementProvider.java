package com.zendebex.xmpp.customize.element;

/**
 * Parses <sendtime xmlns='jabber:client'> into a SendTime.
 */
public class SendTimeElementProvider extends TextElementProvider<SendTime> {

    @Override
    protected SendTime create(String text) {
        return new SendTime(text);
    }
}
