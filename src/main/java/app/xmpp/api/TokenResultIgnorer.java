package app.xmpp.api;

import io.reactivex.c.g;

/**
 * Terminal consumer for the already-authenticated token flow; the result is discarded.
 */
class TokenResultIgnorer implements g<Boolean> {
    final XmppManager manager;

    TokenResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
