package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Deletes the stored single message with the given messageId inside the caller's Realm
 * transaction.
 */
class SingleMessageDeleteTask implements Realm.Transaction {
    final XMPPService service;
    final String messageId;

    SingleMessageDeleteTask(XMPPService service, String messageId) {
        this.service = service;
        this.messageId = messageId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<SingleMessageInfo> query = realm.where(SingleMessageInfo.class);
        query.equalTo("messageId", messageId);
        SingleMessageInfo info = query.findFirst();
        // No match is not an error; the transaction then changes nothing. findFirst() yields one object,
        // so at most one row goes.
        if (info != null) {
            info.deleteFromRealm();
        }
    }
}
