/*
 * Consumer for login() when already authenticated: the goOnline result reaches it on the main
 * thread and is discarded.
 */
package app.xmpp.api;

import io.reactivex.functions.Consumer;

class LoginResultIgnorer implements Consumer<Boolean> {
    final XmppManager manager;

    LoginResultIgnorer(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
    }
}
