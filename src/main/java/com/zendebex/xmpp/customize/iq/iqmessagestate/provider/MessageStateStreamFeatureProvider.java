/*
 * Maps a stream feature element to the single Feature.INSTANCE without reading the element's
 * attributes or content, so every such element gives the same object.
 */
package com.zendebex.xmpp.customize.iq.iqmessagestate.provider;

import com.zendebex.xmpp.customize.iq.iqmessagestate.packet.MessageState;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class MessageStateStreamFeatureProvider extends ExtensionElementProvider<MessageState.Feature> {

    @Override
    public MessageState.Feature parse(XmlPullParser parser, int initialDepth) {
        return MessageState.Feature.INSTANCE;
    }
}
