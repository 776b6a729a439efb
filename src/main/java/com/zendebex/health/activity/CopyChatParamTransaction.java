package com.zendebex.health.activity;

import com.zendebex.xmpp.model.ChatParam;

import io.realm.Realm;

/**
 * Same body as InsertChatParamTransaction: passes the stored ChatParam to realm.insertOrUpdate within the
 * transaction.
 */
class CopyChatParamTransaction implements Realm.Transaction {
    final MainActivity activity;
    final ChatParam chatParam;

    CopyChatParamTransaction(MainActivity activity, ChatParam chatParam) {
        this.activity = activity;
        this.chatParam = chatParam;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(chatParam);
    }
}
