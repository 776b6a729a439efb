/*
 * Realm async-transaction success callback left empty, so the commit is followed by no action.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class NoopSuccessHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;

    NoopSuccessHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
    }
}
