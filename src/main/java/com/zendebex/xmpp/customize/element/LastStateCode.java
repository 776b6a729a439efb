package com.zendebex.xmpp.customize.element;

/**
 * The result code of a send receipt (Last); "1" or "2" means sent.
 * On the wire: <statecode xmlns='jabber:iq:last'>text</statecode>.
 */
public class LastStateCode extends TextElement {

    public static final String ELEMENT = "statecode";
    public static final String NAMESPACE = "jabber:iq:last";

    public LastStateCode(String statecode) {
        super(ELEMENT, NAMESPACE, statecode);
    }

    public String getStatecode() {
        return getText();
    }
}
