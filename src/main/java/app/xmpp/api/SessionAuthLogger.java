package app.xmpp.api;

import android.util.Log;

import io.reactivex.c.g;

/**
 * Logs the outcome of the unconnected session flow; a failure is only logged, never retried.
 */
class SessionAuthLogger implements g<Boolean> {
    final XmppManager manager;

    SessionAuthLogger(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
        if (it) {
            Log.i("XMPPManager", "auth success");
        } else {
            Log.i("XMPPManager", "auth failed");
        }
    }
}
