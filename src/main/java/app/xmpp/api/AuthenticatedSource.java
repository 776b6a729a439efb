package app.xmpp.api;

import io.reactivex.m;
import io.reactivex.o;

/**
 * Used by login when already authenticated; emits goOnline's result instead of logging in again.
 */
class AuthenticatedSource implements o<Boolean> {
    final XmppManager manager;

    AuthenticatedSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(m<Boolean> it) throws Exception {
        it.onSuccess(this.manager.connectionHelper.goOnline());
    }
}
