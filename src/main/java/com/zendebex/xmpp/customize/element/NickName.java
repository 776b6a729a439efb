package com.zendebex.xmpp.customize.element;

/**
 * The sender's nickname, sent with each message.
 * On the wire: <nickname xmlns='jabber:client'>text</nickname>.
 */
public class NickName extends TextElement {

    public static final String ELEMENT = "nickname";
    public static final String NAMESPACE = "jabber:client";

    public NickName(String nickname) {
        super(ELEMENT, NAMESPACE, nickname);
    }

    public String getNickname() {
        return getText();
    }
}
