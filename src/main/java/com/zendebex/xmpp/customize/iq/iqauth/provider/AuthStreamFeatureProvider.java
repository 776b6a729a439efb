/*
 * Returns the shared Auth.Feature instance for the iq-auth stream feature and ignores the parser,
 * since the element carries no data.
 */
package com.zendebex.xmpp.customize.iq.iqauth.provider;

import com.zendebex.xmpp.customize.iq.iqauth.packet.Auth;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class AuthStreamFeatureProvider extends ExtensionElementProvider<Auth.Feature> {

    @Override
    public Auth.Feature parse(XmlPullParser parser, int initialDepth) {
        return Auth.Feature.INSTANCE;
    }
}
