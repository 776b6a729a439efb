/*
 * Realm async-transaction error callback that handles a failure only by printing its stack trace.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class ReportErrorHandler implements Realm.Transaction.OnError {
    final XMPPService service;

    ReportErrorHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
