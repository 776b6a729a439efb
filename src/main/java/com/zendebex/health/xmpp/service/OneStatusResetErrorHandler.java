/*
 * Error callback for OneStatusResetTask's bulk write that ignores the failure, leaving no trace or
 * log.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class OneStatusResetErrorHandler implements Realm.Transaction.OnError {
    final OneStatusResetTask owner;

    OneStatusResetErrorHandler(OneStatusResetTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
