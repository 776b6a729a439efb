package com.zendebex.stub.server;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Part of the stand-in for the app's XMPP server: reads an XMPP stream from a socket with the
 * JDK's StAX parser: the stream header, then one whole top-level element (stanza) at a time. It
 * never reads past the end of the element it returns, so the socket can switch to TLS after
 * <starttls/>.
 */
public class XmlReader {
    private final XMLStreamReader reader;

    public XmlReader(InputStream in) throws XMLStreamException {
        XMLInputFactory factory = XMLInputFactory.newFactory();
        factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        reader = factory.createXMLStreamReader(in, "UTF-8");
    }

    /** Reads up to the <stream:stream> start tag and returns it (without children). */
    public XmlElement readStreamHeader() throws XMLStreamException {
        while (reader.hasNext()) {
            if (reader.next() == XMLStreamConstants.START_ELEMENT) return startTag();
        }
        return null;
    }

    /** The next top-level element, or null when the stream ends. */
    public XmlElement readElement() throws XMLStreamException {
        while (reader.hasNext()) {
            int event = reader.next();
            if (event == XMLStreamConstants.START_ELEMENT) return element();
            if (event == XMLStreamConstants.END_ELEMENT || event == XMLStreamConstants.END_DOCUMENT) return null;
        }
        return null;
    }

    public void close() {
        try {
            reader.close();
        } catch (XMLStreamException ignored) {
        }
    }

    private XmlElement element() throws XMLStreamException {
        XmlElement e = startTag();
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = reader.next();
            if (event == XMLStreamConstants.START_ELEMENT) {
                e.children.add(element());
            } else if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA
                    || event == XMLStreamConstants.SPACE) {
                text.append(reader.getText());
            } else if (event == XMLStreamConstants.END_ELEMENT) {
                e.text = e.children.isEmpty() ? text.toString() : text.toString().trim();
                return e;
            }
        }
    }

    private XmlElement startTag() {
        XmlElement e = new XmlElement(reader.getLocalName(), reader.getNamespaceURI());
        for (int i = 0; i < reader.getAttributeCount(); i++) {
            String prefix = reader.getAttributePrefix(i);
            String name = reader.getAttributeLocalName(i);
            e.attributes.put(prefix == null || prefix.isEmpty() ? name : prefix + ":" + name, reader.getAttributeValue(i));
        }
        return e;
    }
}
