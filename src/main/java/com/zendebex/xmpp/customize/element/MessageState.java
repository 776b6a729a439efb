package com.zendebex.xmpp.customize.element;

/**
 * The state of a message: "0" a message, "1" the recall of the message with the same id.
 * On the wire: <messagestate xmlns='jabber:iq:messagestate'>text</messagestate>.
 */
public class MessageState extends TextElement {

    public static final String ELEMENT = "messagestate";
    public static final String NAMESPACE = "jabber:iq:messagestate";

    public MessageState(String messagestate) {
        super(ELEMENT, NAMESPACE, messagestate);
    }

    public String getMessagestate() {
        return getText();
    }
}
