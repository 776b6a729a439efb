package com.zendebex.xmpp.customize.element;

/**
 * The text that goes with the result code of a login (Auth) answer.
 * On the wire: <statemessage xmlns='jabber:iq:auth'>text</statemessage>.
 */
public class AuthStateMessage extends TextElement {

    public static final String ELEMENT = "statemessage";
    public static final String NAMESPACE = "jabber:iq:auth";

    public AuthStateMessage(String statemessage) {
        super(ELEMENT, NAMESPACE, statemessage);
    }

    public String getStatemessage() {
        return getText();
    }
}
