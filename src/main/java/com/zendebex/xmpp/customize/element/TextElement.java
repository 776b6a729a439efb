package com.zendebex.xmpp.customize.element;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * An extension element holding one text value: <name xmlns='namespace'>text</name>. The xmlns is
 * left out when it equals the enclosing element's namespace. A null text is written as an empty
 * element.
 */
public abstract class TextElement implements ExtensionElement {

    private final String elementName;
    private final String namespace;
    private final String text;

    protected TextElement(String elementName, String namespace, String text) {
        this.elementName = elementName;
        this.namespace = namespace;
        this.text = text;
    }

    protected String getText() {
        return text;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this, enclosingNamespace);
        xml.rightAngleBracket();
        if (text != null) {
            xml.escape(text);
        }
        xml.closeElement(this);
        return xml;
    }

    @Override
    public String toString() {
        return elementName + "=" + text;
    }
}
