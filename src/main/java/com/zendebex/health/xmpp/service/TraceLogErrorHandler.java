/*
 * Realm async-transaction error callback that prints the stack trace; despite its name, it logs
 * nothing else.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class TraceLogErrorHandler implements Realm.Transaction.OnError {
    final XMPPService service;

    TraceLogErrorHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
