/*
 * First step of loginWithSecret when not connected: emits manager.hasSession(), which is
 * connectionHelper.connect(), for SecretLoginMapper.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class SecretConnectionSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;

    SecretConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
