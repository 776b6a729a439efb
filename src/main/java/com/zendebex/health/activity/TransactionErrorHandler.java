/*
 * Error callback for MainActivity's Realm transactions. It only prints the stack trace, so a
 * failed write is neither retried nor reported to the user.
 */
package com.zendebex.health.activity;

import io.realm.Realm;

class TransactionErrorHandler implements Realm.Transaction.OnError {
    final MainActivity activity;

    TransactionErrorHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
    }
}
