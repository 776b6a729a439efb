package com.zendebex.xmpp.customize.element;

/**
 * The URL of the sender's head picture, sent with each message.
 * On the wire: <headimage xmlns='jabber:client'>text</headimage>.
 */
public class HeadImage extends TextElement {

    public static final String ELEMENT = "headimage";
    public static final String NAMESPACE = "jabber:client";

    public HeadImage(String headimage) {
        super(ELEMENT, NAMESPACE, headimage);
    }

    public String getHeadimage() {
        return getText();
    }
}
