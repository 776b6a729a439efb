/*
 * Describes a jabber:iq:messagestate query IQ that carries optional instructions and a map of
 * child names to text values, and writes each as a child element when serialized.
 * MessageState.Feature stands for the iq-messagestate stream feature as a stateless singleton and
 * renders as an empty self-closed element.
 */
package com.zendebex.xmpp.customize.iq.iqmessagestate.packet;

import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;

public class MessageState extends IQ {

    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "jabber:iq:messagestate";

    private final String instructions;
    private final Map<String, String> attributes;

    /**
     * Delegates down to the two-argument constructor with both values null, which gives an empty
     * query.
     */
    public MessageState() {
        this(null);
    }

    public MessageState(Map<String, String> attributes) {
        this(null, attributes);
    }

    public MessageState(String instructions, Map<String, String> attributes) {
        super(ELEMENT, NAMESPACE);
        this.instructions = instructions;
        this.attributes = attributes;
    }

    public String getInstructions() {
        return instructions;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    protected IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        // Must come first so that the query's start tag is closed before any child text is
        // appended.
        xml.rightAngleBracket();
        xml.optElement("instructions", instructions);

        if (attributes != null && attributes.size() > 0) {
            // Each key becomes an element name; for example, {state=read} yields
            // <state>read</state>. Order follows the map's iterator.
            for (String key : attributes.keySet()) {
                xml.element(key, attributes.get(key));
            }
        }

        return xml;
    }

    public static final class Feature implements ExtensionElement {
        public static final String ELEMENT = "messagestate";
        public static final String NAMESPACE = "http://jabber.org/features/iq-messagestate";

        public static final Feature INSTANCE = new Feature();

        private Feature() {
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        @Override
        public String getNamespace() {
            return NAMESPACE;
        }

        @Override
        public CharSequence toXML(String enclosingNamespace) {
            return '<' + ELEMENT + " xmlns='" + NAMESPACE + "'/>";
        }
    }
}
