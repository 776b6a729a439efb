/*
 * Consumer for loginWithSession when already authenticated: the subscribe result arrives on the
 * main thread and is dropped.
 */
package app.xmpp.api;

import io.reactivex.functions.Consumer;

class SessionResultIgnorer implements Consumer<Boolean> {
    final XmppManager manager;

    SessionResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
