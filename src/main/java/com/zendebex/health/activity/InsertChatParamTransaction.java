package com.zendebex.health.activity;

import com.zendebex.xmpp.model.ChatParam;

import io.realm.Realm;

/**
 * Realm transaction carrying one ChatParam; execute hands it to realm.insertOrUpdate inside that transaction.
 */
class InsertChatParamTransaction implements Realm.Transaction {
    final MainActivity activity;
    final ChatParam chatParam;

    InsertChatParamTransaction(MainActivity activity, ChatParam chatParam) {
        this.activity = activity;
        this.chatParam = chatParam;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(chatParam);
    }
}
