/*
 * Realm async-transaction error callback that reports a failure only as a printed stack trace.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class TraceErrorHandler implements Realm.Transaction.OnError {
    final XMPPService service;

    TraceErrorHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
