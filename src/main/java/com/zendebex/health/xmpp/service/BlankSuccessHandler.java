/*
 * Realm async-transaction success callback that does nothing once the write commits, so the caller
 * gets no follow-up step.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class BlankSuccessHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;

    BlankSuccessHandler(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
    }
}
