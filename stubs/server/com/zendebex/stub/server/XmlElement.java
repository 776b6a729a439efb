package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's XMPP server: one XML element of a stanza (name, namespace,
 * attributes, text, children), as read from a client or built to be sent.
 */
public class XmlElement {
    public final String name;
    public final String namespace;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<XmlElement> children = new ArrayList<>();
    public String text = "";

    public XmlElement(String name, String namespace) {
        this.name = name;
        this.namespace = namespace == null ? "" : namespace;
    }

    public String attr(String name) {
        return attributes.get(name);
    }

    public XmlElement attr(String name, String value) {
        if (value == null) attributes.remove(name);
        else attributes.put(name, value);
        return this;
    }

    /** The first child of this name (any namespace), or null. */
    public XmlElement child(String name) {
        for (XmlElement c : children) {
            if (c.name.equals(name)) return c;
        }
        return null;
    }

    /** The text of the first child of this name, or null. */
    public String childText(String name) {
        XmlElement c = child(name);
        return c == null ? null : c.text;
    }

    /** Appends a child with text and returns this element. */
    public XmlElement add(String name, String namespace, String text) {
        XmlElement c = new XmlElement(name, namespace);
        c.text = text == null ? "" : text;
        children.add(c);
        return this;
    }

    public XmlElement add(XmlElement child) {
        children.add(child);
        return this;
    }

    public void removeChildren(String name) {
        children.removeIf(c -> c.name.equals(name));
    }

    public XmlElement copy() {
        XmlElement e = new XmlElement(name, namespace);
        e.attributes.putAll(attributes);
        e.text = text;
        for (XmlElement c : children) e.children.add(c.copy());
        return e;
    }

    /** The XML of this element inside a parent of namespace parentNamespace. */
    public String toXml(String parentNamespace) {
        StringBuilder sb = new StringBuilder();
        write(sb, parentNamespace);
        return sb.toString();
    }

    private void write(StringBuilder sb, String parentNamespace) {
        sb.append('<').append(name);
        if (!namespace.equals(parentNamespace)) sb.append(" xmlns='").append(escape(namespace)).append('\'');
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            sb.append(' ').append(a.getKey()).append("='").append(escape(a.getValue())).append('\'');
        }
        if (children.isEmpty() && text.isEmpty()) {
            sb.append("/>");
            return;
        }
        sb.append('>').append(escape(text));
        for (XmlElement c : children) c.write(sb, namespace);
        sb.append("</").append(name).append('>');
    }

    public static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '\'': sb.append("&apos;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }
}
