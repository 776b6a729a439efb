package com.zendebex.xmpp.customize.element;

/**
 * The result code of a login (Auth) answer; "1" means logged in.
 * On the wire: <statecode xmlns='jabber:iq:auth'>text</statecode>.
 */
public class AuthStateCode extends TextElement {

    public static final String ELEMENT = "statecode";
    public static final String NAMESPACE = "jabber:iq:auth";

    public AuthStateCode(String statecode) {
        super(ELEMENT, NAMESPACE, statecode);
    }

    public String getStatecode() {
        return getText();
    }
}
