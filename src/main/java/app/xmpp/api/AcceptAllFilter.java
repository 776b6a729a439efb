/*
 * Smack StanzaFilter that lets every stanza through, because accept returns true whatever it is
 * given.
 */
package app.xmpp.api;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

class AcceptAllFilter implements StanzaFilter {
    final XmppApi helper;

    AcceptAllFilter(XmppApi helper) {
        this.helper = helper;
    }

    @Override
    public boolean accept(Stanza packet) {
        return true;
    }
}
