/*
 * Realm async-transaction error callback that prints the failure's stack trace to standard error
 * and takes no other action.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class DumpErrorHandler implements Realm.Transaction.OnError {
    final XMPPService service;

    DumpErrorHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
