package com.zendebex.xmpp.customize.element;

/**
 * The number of offline group messages in a bundle.
 * On the wire: <messagecount xmlns='jabber:client'>text</messagecount>.
 */
public class MessageCount extends TextElement {

    public static final String ELEMENT = "messagecount";
    public static final String NAMESPACE = "jabber:client";

    public MessageCount(String messagecount) {
        super(ELEMENT, NAMESPACE, messagecount);
    }

    public String getMessagecount() {
        return getText();
    }
}
