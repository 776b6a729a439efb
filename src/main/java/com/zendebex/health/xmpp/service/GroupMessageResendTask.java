/*
 * Realm transaction that finds a stored group message by messageId, sets its status to 1, passes
 * the managed object to mXMPPManager.sendGroupMessage, and then calls checkReSendMsgStatus(false).
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.Realm;
import io.realm.RealmQuery;

class GroupMessageResendTask implements Realm.Transaction {
    final XMPPService service;
    final String messageId;

    GroupMessageResendTask(XMPPService service, String messageId) {
        this.service = service;
        this.messageId = messageId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<GroupMessageInfo> query = realm.where(GroupMessageInfo.class);
        query.equalTo("messageId", messageId);
        GroupMessageInfo info = query.findFirst();
        // An unknown messageId changes nothing and skips both the send and the status check.
        if (info != null) {
            info.setStatus(1);
            service.mXMPPManager.sendGroupMessage(info);
            service.checkReSendMsgStatus(false);
        }
    }
}
