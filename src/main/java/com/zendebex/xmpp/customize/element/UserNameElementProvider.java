package com.zendebex.xmpp.customize.element;

/**
 * Parses <username xmlns='jabber:iq:username'> into a UserName.
 */
public class UserNameElementProvider extends TextElementProvider<UserName> {

    @Override
    protected UserName create(String text) {
        return new UserName(text);
    }
}
