/*
 * Consumer for loginWithToken when already authenticated: the sendProbe result arrives on the main
 * thread and is dropped.
 */
package app.xmpp.api;

import io.reactivex.functions.Consumer;

class TokenResultIgnorer implements Consumer<Boolean> {
    final XmppManager manager;

    TokenResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
