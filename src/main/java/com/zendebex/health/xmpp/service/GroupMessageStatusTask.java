/*
 * Realm transaction that finds a group message by messageId, sets its messagestate to "1", and
 * passes the updated managed object to mXMPPManager.sendGroupMessageState.
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.Realm;
import io.realm.RealmQuery;

class GroupMessageStatusTask implements Realm.Transaction {
    final XMPPService service;
    final String messageId;

    GroupMessageStatusTask(XMPPService service, String messageId) {
        this.service = service;
        this.messageId = messageId;
    }

    @Override
    public void execute(Realm transactionRealm) {
        RealmQuery<GroupMessageInfo> query = transactionRealm.where(GroupMessageInfo.class);
        query.equalTo("messageId", messageId);
        GroupMessageInfo info = query.findFirst();
        // When no message matches, nothing is written or sent.
        if (info != null) {
            info.setMessagestate("1");
            service.mXMPPManager.sendGroupMessageState(info);
        }
    }
}
