/*
 * Consumer for login() when connected but not authenticated: it logs whether the direct login call
 * returned true. Its messages differ from LoginAuthLogger's, so the log shows which path ran.
 */
package app.xmpp.api;

import android.util.Log;

import io.reactivex.functions.Consumer;

class LoginResultLogger implements Consumer<Boolean> {
    final XmppManager manager;

    LoginResultLogger(XmppManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean it) throws Exception {
        if (it) {
            Log.i("XMPPManager", "loginAuthentication successfull");
        } else {
            Log.i("XMPPManager", "loginAuthentication failed");
        }
    }
}
