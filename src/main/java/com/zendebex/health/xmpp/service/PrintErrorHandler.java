/*
 * Realm async-transaction error callback that prints the throwable's stack trace and otherwise
 * lets the failure pass.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class PrintErrorHandler implements Realm.Transaction.OnError {
    final XMPPService service;

    PrintErrorHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
