package com.zendebex.xmpp.customize.element;

/**
 * Parses <contenttype xmlns='jabber:iq:contenttype'> into a ContentType.
 */
public class ContentTypeElementProvider extends TextElementProvider<ContentType> {

    @Override
    protected ContentType create(String text) {
        return new ContentType(text);
    }
}
