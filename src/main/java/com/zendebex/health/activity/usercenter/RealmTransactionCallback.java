/*
 * Realm transaction that writes a list of contacts, inserting new objects and updating those whose
 * primary key already exists.
 */
package com.zendebex.health.activity.usercenter;

import java.util.List;

class RealmTransactionCallback implements io.realm.Realm.Transaction {

    private final ContactsObserver owner;
    private final List list;

    RealmTransactionCallback(ContactsObserver owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.insertOrUpdate(list);
    }
}
