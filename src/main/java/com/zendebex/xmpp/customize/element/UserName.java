package com.zendebex.xmpp.customize.element;

/**
 * The member (md5 of the user id) a club presence is about.
 * On the wire: <username xmlns='jabber:iq:username'>text</username>.
 */
public class UserName extends TextElement {

    public static final String ELEMENT = "username";
    public static final String NAMESPACE = "jabber:iq:username";

    public UserName(String username) {
        super(ELEMENT, NAMESPACE, username);
    }

    public String getUsername() {
        return getText();
    }
}
