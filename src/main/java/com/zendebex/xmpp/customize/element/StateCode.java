package com.zendebex.xmpp.customize.element;

/**
 * A result code carried in a message.
 * On the wire: <statecode xmlns='jabber:client'>text</statecode>.
 */
public class StateCode extends TextElement {

    public static final String ELEMENT = "statecode";
    public static final String NAMESPACE = "jabber:client";

    public StateCode(String statecode) {
        super(ELEMENT, NAMESPACE, statecode);
    }

    public String getStatecode() {
        return getText();
    }
}
