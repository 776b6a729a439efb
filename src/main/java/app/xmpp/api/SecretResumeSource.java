/*
 * Source for loginWithSecret when already authenticated: on subscription it calls
 * connectionHelper.sendUnavailable(username) and emits the result, the same call processAuthPacket
 * makes under ACTION_SECRET_LOGIN.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class SecretResumeSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;
    final String username;

    SecretResumeSource(XmppManager manager, String username) {
        this.manager = manager;
        this.username = username;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.connectionHelper.sendUnavailable(this.username));
    }
}
