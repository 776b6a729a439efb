package com.zendebex.xmpp.customize.element;

/**
 * The time the server took a message, "yyyy/MM/dd HH:mm:ss".
 * On the wire: <sendtime xmlns='jabber:client'>text</sendtime>.
 */
public class SendTime extends TextElement {

    public static final String ELEMENT = "sendtime";
    public static final String NAMESPACE = "jabber:client";

    public SendTime(String sendtime) {
        super(ELEMENT, NAMESPACE, sendtime);
    }

    public String getSendtime() {
        return getText();
    }
}
