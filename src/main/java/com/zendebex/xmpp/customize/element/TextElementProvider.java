package com.zendebex.xmpp.customize.element;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the text of a one-value element; called on its start tag, it returns on its end tag. An
 * empty element gives "".
 */
public abstract class TextElementProvider<E extends TextElement> extends ExtensionElementProvider<E> {

    @Override
    public E parse(XmlPullParser parser, int initialDepth) throws Exception {
        return create(parser.nextText());
    }

    protected abstract E create(String text);
}
