/*
 * Success callback for ZeroStatusResetTask's bulk write with an empty body, so the commit triggers
 * nothing.
 */
package com.zendebex.health.xmpp.service;

import io.realm.Realm;

class ZeroStatusResetSuccessHandler implements Realm.Transaction.OnSuccess {
    final ZeroStatusResetTask owner;

    ZeroStatusResetSuccessHandler(ZeroStatusResetTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
    }
}
