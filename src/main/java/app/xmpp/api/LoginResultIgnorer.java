package app.xmpp.api;

import io.reactivex.c.g;

/**
 * Terminal consumer for login when already authenticated; the goOnline result is discarded.
 */
class LoginResultIgnorer implements g<Boolean> {
    final XmppManager manager;

    LoginResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
