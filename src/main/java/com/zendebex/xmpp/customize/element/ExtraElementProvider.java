package com.zendebex.xmpp.customize.element;

/**
 * Parses <extra xmlns='jabber:iq:extra'> into a Extra.
 */
public class ExtraElementProvider extends TextElementProvider<Extra> {

    @Override
    protected Extra create(String text) {
        return new Extra(text);
    }
}
