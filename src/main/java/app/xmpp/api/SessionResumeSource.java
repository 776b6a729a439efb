/*
 * Source for loginWithSession when already authenticated: on subscription it calls
 * connectionHelper.subscribe with the follow-up userName and password and emits the result. This
 * is the same call processAuthPacket makes under ACTION_SESSION_LOGIN.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class SessionResumeSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;
    final String password;
    final String username;

    SessionResumeSource(XmppManager manager, String username, String password) {
        this.manager = manager;
        this.username = username;
        this.password = password;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.connectionHelper.subscribe(this.username, this.password));
    }
}
