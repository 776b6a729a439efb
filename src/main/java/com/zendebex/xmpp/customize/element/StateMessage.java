package com.zendebex.xmpp.customize.element;

/**
 * The text that goes with a result code carried in a message.
 * On the wire: <statemessage xmlns='jabber:client'>text</statemessage>.
 */
public class StateMessage extends TextElement {

    public static final String ELEMENT = "statemessage";
    public static final String NAMESPACE = "jabber:client";

    public StateMessage(String statemessage) {
        super(ELEMENT, NAMESPACE, statemessage);
    }

    public String getStatemessage() {
        return getText();
    }
}
