/*
 * Final consumer of loginWithSession when not connected: on the main thread it logs auth success
 * or auth failed for the outcome SessionLoginMapper produced.
 */
package app.xmpp.api;

import android.util.Log;

import io.reactivex.functions.Consumer;

class SessionAuthLogger implements Consumer<Boolean> {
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
