/*
 * Produces the shared Last.Feature instance for the iq-last stream feature without reading the
 * parser.
 */
package com.zendebex.xmpp.customize.iq.iqlast.provider;

import com.zendebex.xmpp.customize.iq.iqlast.packet.Last;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class LastStreamFeatureProvider extends ExtensionElementProvider<Last.Feature> {
    @Override
    public Last.Feature parse(XmlPullParser parser, int initialDepth) {
        return Last.Feature.INSTANCE;
    }
}
