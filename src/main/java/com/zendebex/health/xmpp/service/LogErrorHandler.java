/*
 * Realm async-transaction error callback that prints the stack trace and also logs the message at
 * error level; String.valueOf turns a null message into "null".
 */
package com.zendebex.health.xmpp.service;

import android.util.Log;

import io.realm.Realm;

class LogErrorHandler implements Realm.Transaction.OnError {
    final XMPPService service;

    LogErrorHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        Log.e("XMPPService", String.valueOf(throwable.getMessage()));
    }
}
