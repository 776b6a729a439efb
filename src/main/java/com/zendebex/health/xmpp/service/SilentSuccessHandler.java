/*
 * Realm async-transaction success callback whose body is empty, so a commit produces no further
 * effect.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class SilentSuccessHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;

    SilentSuccessHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
    }
}
