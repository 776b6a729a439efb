package app.xmpp.api;

import io.reactivex.c.g;

/**
 * Terminal consumer for the already-authenticated secret flow; the result is discarded.
 */
class SecretResultIgnorer implements g<Boolean> {
    final XmppManager manager;

    SecretResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
