/*
 * First step of loginWithCredentials when not connected: emits manager.hasSession(), which calls
 * connectionHelper.connect(), and CredentialLoginMapper uses that value to decide whether to log
 * in.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class CredentialConnectionSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;

    CredentialConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
