/*
 * First step of loginWithSession when not connected: emits manager.hasSession(), which is
 * connectionHelper.connect(), for SessionLoginMapper.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class SessionConnectionSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;

    SessionConnectionSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.hasSession());
    }
}
