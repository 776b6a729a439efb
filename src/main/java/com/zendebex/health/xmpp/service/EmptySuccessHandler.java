/*
 * Realm async-transaction success callback with an empty body, so a committed write triggers
 * nothing further.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class EmptySuccessHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;

    EmptySuccessHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
    }
}
