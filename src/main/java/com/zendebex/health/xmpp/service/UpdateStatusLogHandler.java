/*
 * Success callback that writes an info line reporting updateMessageStatus success under the
 * XMPPService tag after its Realm write commits.
 */
package com.zendebex.health.xmpp.service;

import android.util.Log;

import io.realm.Realm;

class UpdateStatusLogHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;

    UpdateStatusLogHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        Log.i("XMPPService", "updateMessageStatus Realm.Transaction.OnSuccess()");
    }
}
