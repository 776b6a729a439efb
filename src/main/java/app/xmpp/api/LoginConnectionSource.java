package app.xmpp.api;

import io.reactivex.m;
import io.reactivex.o;

/**
 * First step of the unconnected plain login flow; its boolean comes from hasSession.
 */
class LoginConnectionSource implements o<Boolean> {
    final XmppManager manager;

    LoginConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(m<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
