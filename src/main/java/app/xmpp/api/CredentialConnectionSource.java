package app.xmpp.api;

import io.reactivex.m;
import io.reactivex.o;

/**
 * First step of the unconnected credential flow; its boolean comes from hasSession.
 */
class CredentialConnectionSource implements o<Boolean> {
    final XmppManager manager;

    CredentialConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(m<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
