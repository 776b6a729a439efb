package app.xmpp.api;

import io.reactivex.m;
import io.reactivex.o;

/**
 * First step of the unconnected secret flow; its boolean comes from hasSession.
 */
class SecretConnectionSource implements o<Boolean> {
    final XmppManager manager;

    SecretConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(m<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
