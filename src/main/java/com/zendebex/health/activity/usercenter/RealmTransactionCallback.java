package com.zendebex.health.activity.usercenter;

import java.util.List;

class RealmTransactionCallback implements io.realm.D.a_2 {

    private final ContactsObserver owner;
    private final List list;

    RealmTransactionCallback(ContactsObserver owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    /**
     * Writes the phone contacts handed over by ContactsObserver.onSuccess.
     */
    @Override
    public void a(io.realm.D realm) {
        realm.a(list);
    }
}
