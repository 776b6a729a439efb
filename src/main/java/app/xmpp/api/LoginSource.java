/*
 * Source for login() when connected but not authenticated: on subscription it calls
 * connectionHelper.login with the five stored arguments and emits the outcome. It has no
 * hasSession step, unlike the disconnected path.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class LoginSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;
    final String domain;
    final String password;
    final String resource;
    final String server;
    final String username;

    LoginSource(XmppManager manager, String username, String password, String server, String resource, String domain) {
        this.manager = manager;
        this.username = username;
        this.password = password;
        this.server = server;
        this.resource = resource;
        this.domain = domain;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        // Runs on an IO thread, because login() applies subscribeOn(Schedulers.io()) to this
        // chain.
        it.onSuccess(this.manager.connectionHelper.login(this.username, this.password, this.server, this.resource, this.domain));
    }
}
