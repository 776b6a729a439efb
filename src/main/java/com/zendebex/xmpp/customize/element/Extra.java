package com.zendebex.xmpp.customize.element;

/**
 * Extra data of a message, a JSON object (order chats carry OrderID and the doctor's details).
 * On the wire: <extra xmlns='jabber:iq:extra'>text</extra>.
 */
public class Extra extends TextElement {

    public static final String ELEMENT = "extra";
    public static final String NAMESPACE = "jabber:iq:extra";

    public Extra(String extra) {
        super(ELEMENT, NAMESPACE, extra);
    }

    public String getExtra() {
        return getText();
    }
}
