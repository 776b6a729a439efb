package com.zendebex.xmpp.customize.element;

/**
 * The content type of a message; "1" is text.
 * On the wire: <contenttype xmlns='jabber:iq:contenttype'>text</contenttype>.
 */
public class ContentType extends TextElement {

    public static final String ELEMENT = "contenttype";
    public static final String NAMESPACE = "jabber:iq:contenttype";

    public ContentType(String contenttype) {
        super(ELEMENT, NAMESPACE, contenttype);
    }

    public String getContenttype() {
        return getText();
    }
}
