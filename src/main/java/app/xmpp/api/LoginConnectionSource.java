/*
 * First step of login() when not connected: emits manager.hasSession(), which is the result of
 * connectionHelper.connect(), for LoginMapper to act on.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class LoginConnectionSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;

    LoginConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
