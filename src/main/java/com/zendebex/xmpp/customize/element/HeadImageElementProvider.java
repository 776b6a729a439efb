package com.zendebex.xmpp.customize.element;

/**
 * Parses <headimage xmlns='jabber:client'> into a HeadImage.
 */
public class HeadImageElementProvider extends TextElementProvider<HeadImage> {

    @Override
    protected HeadImage create(String text) {
        return new HeadImage(text);
    }
}
