/*
 * Success callback that writes a debug line reporting processOfflineGroupMessage success after its
 * Realm write commits.
 */
package com.zendebex.health.xmpp.service;

import android.util.Log;

import io.realm.Realm;

class OfflineGroupLogHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;

    OfflineGroupLogHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        Log.d("XMPPService", "processOfflineGroupMessage success");
    }
}
