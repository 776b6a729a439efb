/*
 * Realm async-transaction error callback limited to printing the throwable's stack trace to
 * standard error.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class ThrowableTraceHandler implements Realm.Transaction.OnError {
    final XMPPService service;

    ThrowableTraceHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
