/*
 * Consumer for loginWithCredentials when already authenticated: it receives the unsubscribe result
 * and discards it.
 */
package app.xmpp.api;

import io.reactivex.functions.Consumer;

class CredentialResultIgnorer implements Consumer<Boolean> {
    final XmppManager manager;

    CredentialResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
