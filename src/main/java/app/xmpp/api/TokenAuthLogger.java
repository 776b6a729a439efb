/*
 * Final consumer of loginWithToken when not connected: on the main thread it logs auth success or
 * auth failed for the outcome TokenLoginMapper produced.
 */
package app.xmpp.api;

import android.util.Log;

import io.reactivex.functions.Consumer;

class TokenAuthLogger implements Consumer<Boolean> {
    final XmppManager manager;

    TokenAuthLogger(XmppManager manager) {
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
