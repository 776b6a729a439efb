/*
 * Consumer for loginWithSecret when already authenticated: the sendUnavailable result arrives on
 * the main thread and is dropped.
 */
package app.xmpp.api;

import io.reactivex.functions.Consumer;

class SecretResultIgnorer implements Consumer<Boolean> {
    final XmppManager manager;

    SecretResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
