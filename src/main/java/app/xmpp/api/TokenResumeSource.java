package app.xmpp.api;

import io.reactivex.m;
import io.reactivex.o;

/**
 * Used when already authenticated: emits sendProbe's result for the given user name instead of
 * logging in.
 */
class TokenResumeSource implements o<Boolean> {
    final XmppManager manager;
    final String username;

    TokenResumeSource(XmppManager manager, String username) {
        this.manager = manager;
        this.username = username;
    }

    @Override
    public void a(m<Boolean> it) throws Exception {
        it.onSuccess(this.manager.connectionHelper.sendProbe(this.username));
    }
}
