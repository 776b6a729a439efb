/*
 * Success callback for OneStatusResetTask's bulk write that takes no action once the write
 * commits.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class OneStatusResetSuccessHandler implements Realm.Transaction.OnSuccess {
    final OneStatusResetTask owner;

    OneStatusResetSuccessHandler(OneStatusResetTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
    }
}
