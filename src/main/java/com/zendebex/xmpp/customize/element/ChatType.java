package com.zendebex.xmpp.customize.element;

/**
 * The kind of chat a send receipt is for: "chat" or "groupchat".
 * On the wire: <chattype xmlns='jabber:iq:chattype'>text</chattype>.
 */
public class ChatType extends TextElement {

    public static final String ELEMENT = "chattype";
    public static final String NAMESPACE = "jabber:iq:chattype";

    public ChatType(String chattype) {
        super(ELEMENT, NAMESPACE, chattype);
    }

    public String getChattype() {
        return getText();
    }
}
