package com.zendebex.xmpp.customize.element;

/**
 * The club id of a bundle of offline group messages.
 * On the wire: <rid xmlns='jabber:client'>text</rid>.
 */
public class Rid extends TextElement {

    public static final String ELEMENT = "rid";
    public static final String NAMESPACE = "jabber:client";

    public Rid(String rid) {
        super(ELEMENT, NAMESPACE, rid);
    }

    public String getRid() {
        return getText();
    }
}
