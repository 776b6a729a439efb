package com.zendebex.xmpp.customize.element;

/**
 * The text that goes with the result code of a send receipt (Last).
 * On the wire: <statemessage xmlns='jabber:iq:last'>text</statemessage>.
 */
public class LastStateMessage extends TextElement {

    public static final String ELEMENT = "statemessage";
    public static final String NAMESPACE = "jabber:iq:last";

    public LastStateMessage(String statemessage) {
        super(ELEMENT, NAMESPACE, statemessage);
    }

    public String getStatemessage() {
        return getText();
    }
}
