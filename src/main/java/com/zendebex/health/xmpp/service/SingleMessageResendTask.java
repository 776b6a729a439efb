/*
 * Realm transaction that finds a stored single message by messageId, sets its status to 1, sends
 * the managed object through mXMPPManager.sendSingleMessage, and then calls
 * checkReSendMsgStatus(true).
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.Realm;
import io.realm.RealmQuery;

class SingleMessageResendTask implements Realm.Transaction {
    final XMPPService service;
    final String messageId;

    SingleMessageResendTask(XMPPService service, String messageId) {
        this.service = service;
        this.messageId = messageId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<SingleMessageInfo> query = realm.where(SingleMessageInfo.class);
        query.equalTo("messageId", messageId);
        SingleMessageInfo info = query.findFirst();
        // A messageId with no match leaves the data untouched and triggers neither the send nor
        // the check.
        if (info != null) {
            info.setStatus(1);
            service.mXMPPManager.sendSingleMessage(info);
            service.checkReSendMsgStatus(true);
        }
    }
}
