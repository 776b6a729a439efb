/*
 * Maybe source that, when subscribed, calls goOnline on the manager's connectionHelper and emits
 * the result as its single success value.
 */
package app.xmpp.api;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class AuthenticatedSource implements MaybeOnSubscribe<Boolean> {
    final XmppManager manager;

    AuthenticatedSource(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> it) throws Exception {
        it.onSuccess(this.manager.connectionHelper.goOnline());
    }
}
