/*
 * Source for loginWithCredentials when already authenticated: on subscription it calls
 * connectionHelper.unsubscribe with the follow-up userName and password and emits the result. This
 * is the same call processAuthPacket makes under ACTION_CREDENTIAL_LOGIN.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class CredentialResumeSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;
    final String password;
    final String username;

    CredentialResumeSource(XmppManager manager, String username, String password) {
        this.manager = manager;
        this.username = username;
        this.password = password;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.connectionHelper.unsubscribe(this.username, this.password));
    }
}
