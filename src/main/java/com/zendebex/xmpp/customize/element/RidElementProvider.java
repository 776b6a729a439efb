package com.zendebex.xmpp.customize.element;

/**
 * Parses <rid xmlns='jabber:client'> into a Rid.
 */
public class RidElementProvider extends TextElementProvider<Rid> {

    @Override
    protected Rid create(String text) {
        return new Rid(text);
    }
}
