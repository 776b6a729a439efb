package com.zendebex.xmpp.customize.element;

/**
 * Parses <statecode xmlns='jabber:iq:auth'> into a AuthStateCode.
 */
public class AuthStateCodeElementProvider extends TextElementProvider<AuthStateCode> {

    @Override
    protected AuthStateCode create(String text) {
        return new AuthStateCode(text);
    }
}
