/*
 * Parses a jabber:iq:auth query into an Auth IQ by walking child elements until the closing query
 * tag. A same-namespace child with no registered extension provider is read as plain text into
 * either the instructions or the attribute map. Every other child start tag, including
 * same-namespace ones that have a provider, is handed to PacketParserUtils and attached as an
 * extension.
 */
package com.zendebex.xmpp.customize.iq.iqauth.provider;

import com.zendebex.xmpp.customize.iq.iqauth.packet.Auth;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;

public class AuthProvider extends IQProvider<Auth> {
    @Override
    public Auth parse(XmlPullParser parser, int initialDepth) throws Exception {
        Map<String, String> attributes = new HashMap<String, String>();
        String instructions = null;
        List<ExtensionElement> packetExtensions = new LinkedList<ExtensionElement>();
        while (true) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                // Children in the query namespace become attributes, except <instructions> and
                // those with a registered extension provider (statecode, statemessage)
                if (parser.getNamespace().equals("jabber:iq:auth") && ProviderManager.getExtensionProvider(parser.getName(), parser.getNamespace()) == null) {
                    String name = parser.getName();
                    String value = "";
                    // An empty child such as <password/> produces END_TAG here and keeps the value
                    // "".
                    if (parser.next() == XmlPullParser.TEXT) {
                        value = parser.getText();
                    }

                    if (!name.equals("instructions")) {
                        attributes.put(name, value);
                    } else {
                        instructions = value;
                    }
                } else {
                    PacketParserUtils.addExtensionElement(packetExtensions, parser);
                }
            } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals("query")) {
                Auth information = new Auth(instructions, attributes);
                // Non-plain children collected during the walk are attached here, in the order the
                // list received them.
                information.addExtensions(packetExtensions);
                return information;
            }
        }
    }
}
