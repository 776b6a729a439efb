/*
 * Error callback for ZeroStatusResetTask's bulk write that discards the throwable without printing
 * or logging it.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class ZeroStatusResetErrorHandler implements Realm.Transaction.OnError {
    final ZeroStatusResetTask owner;

    ZeroStatusResetErrorHandler(ZeroStatusResetTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
