package app.xmpp.api;

import io.reactivex.m;
import io.reactivex.o;

/**
 * First step of the unconnected session flow; its boolean comes from hasSession.
 */
class SessionConnectionSource implements o<Boolean> {
    final XmppManager manager;

    SessionConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(m<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
