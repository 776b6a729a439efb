/*
 * Realm transaction that writes MainActivity's mClubList with insertOrUpdate; the field is read
 * when execute runs, not when the transaction is built.
 */
package com.zendebex.health.activity;

import io.realm.Realm;

class ClubListRealmTransaction implements Realm.Transaction {
    final MainActivity activity;

    ClubListRealmTransaction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(activity.mClubList);
    }
}
