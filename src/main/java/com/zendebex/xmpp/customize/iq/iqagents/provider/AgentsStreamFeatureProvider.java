/*
 * Maps the iq-agents stream feature to the shared Agents.Feature instance without reading any
 * content from the parser.
 */
package com.zendebex.xmpp.customize.iq.iqagents.provider;

import com.zendebex.xmpp.customize.iq.iqagents.packet.Agents;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class AgentsStreamFeatureProvider extends ExtensionElementProvider<Agents.Feature> {

    @Override
    public Agents.Feature parse(XmlPullParser parser, int initialDepth) {
        return Agents.Feature.INSTANCE;
    }
}
