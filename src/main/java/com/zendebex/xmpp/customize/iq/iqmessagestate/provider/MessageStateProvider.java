/*
 * Parses a custom IQ payload into a MessageState made of name-to-text fields, an optional
 * instructions string and any foreign child elements. Text is taken only when it is the event
 * right after a namespaced start tag. Foreign children are collected in a list and attached only
 * after the MessageState is built.
 */
package com.zendebex.xmpp.customize.iq.iqmessagestate.provider;

import com.zendebex.xmpp.customize.iq.iqmessagestate.packet.MessageState;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;

public class MessageStateProvider extends IQProvider<MessageState> {
    @Override
    public MessageState parse(XmlPullParser parser, int arg1)
            throws Exception {
        // Keyed by element name, so a repeated field element overwrites the earlier value: the
        // last one wins.
        Map<String, String> fields = new HashMap<>();
        List<ExtensionElement> pes = new LinkedList<>();
        String instructions = null;
        boolean done = false;
        // Reads events until the first closing query tag. A start tag in the
        // jabber:iq:messagestate namespace is read as a field, and any other start tag is parsed
        // as an extension.
        while (!done) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.getNamespace().equals("jabber:iq:messagestate")) {
                    String name = parser.getName();
                    // Stays empty when the element has no text, e.g. a self-closing element, whose
                    // next event is its END_TAG.
                    String value = "";
                    if (parser.next() == XmlPullParser.TEXT) {
                        value = parser.getText();
                    }
                    if (!name.equals("instructions")) {
                        fields.put(name, value);
                    } else {
                        // If instructions appears more than once, the last value is kept; it never
                        // enters the fields map.
                        instructions = value;
                    }
                } else {
                    PacketParserUtils.addExtensionElement(pes, parser);
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // Any end tag named query ends the loop, whatever its depth or namespace.
                if (parser.getName().equals("query")) {
                    done = true;
                }
            }
        }
        MessageState p = new MessageState(instructions, fields);
        p.addExtensions(pes);
        return p;
    }
}
