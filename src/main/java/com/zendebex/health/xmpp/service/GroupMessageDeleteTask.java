package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Deletes the stored group message with the given messageId inside the caller's Realm transaction.
 */
class GroupMessageDeleteTask implements Realm.Transaction {
    final XMPPService service;
    final String messageId;

    GroupMessageDeleteTask(XMPPService service, String messageId) {
        this.service = service;
        this.messageId = messageId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<GroupMessageInfo> query = realm.where(GroupMessageInfo.class);
        query.equalTo("messageId", messageId);
        GroupMessageInfo info = query.findFirst();
        // No match is not an error; the transaction then changes nothing. findFirst() yields one object,
        // so at most one row goes.
        if (info != null) {
            info.deleteFromRealm();
        }
    }
}
