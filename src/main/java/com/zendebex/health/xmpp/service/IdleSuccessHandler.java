/*
 * Realm async-transaction success callback that performs no work after the write commits.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class IdleSuccessHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;

    IdleSuccessHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
    }
}
