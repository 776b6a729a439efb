package com.zendebex.xmpp.customize.element;

/**
 * The id of a message; a recall and a receipt name the message by it.
 * On the wire: <messageid xmlns='jabber:iq:messageid'>text</messageid>.
 */
public class MessageID extends TextElement {

    public static final String ELEMENT = "messageid";
    public static final String NAMESPACE = "jabber:iq:messageid";

    public MessageID(String messageid) {
        super(ELEMENT, NAMESPACE, messageid);
    }

    public String getMessageid() {
        return getText();
    }
}
