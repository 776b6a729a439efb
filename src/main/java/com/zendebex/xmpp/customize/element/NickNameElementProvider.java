package com.zendebex.xmpp.customize.element;

/**
 * Parses <nickname xmlns='jabber:client'> into a NickName.
 */
public class NickNameElementProvider extends TextElementProvider<NickName> {

    @Override
    protected NickName create(String text) {
        return new NickName(text);
    }
}
