package app.xmpp.api;

import io.reactivex.m;
import io.reactivex.o;

/**
 * First step of the unconnected token flow; its boolean comes from hasSession.
 */
class TokenConnectionSource implements o<Boolean> {
    final XmppManager manager;

    TokenConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(m<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
