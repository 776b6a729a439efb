/*
 * Realm transaction that looks up a single message by messageId, sets its message state to "1",
 * and sends that state through mXMPPManager.sendSingleMessageState.
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.Realm;
import io.realm.RealmQuery;

class SingleMessageStatusTask implements Realm.Transaction {
    final XMPPService service;
    final String messageId;

    SingleMessageStatusTask(XMPPService service, String messageId) {
        this.service = service;
        this.messageId = messageId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<SingleMessageInfo> query = realm.where(SingleMessageInfo.class);
        query.equalTo("messageId", messageId);
        SingleMessageInfo info = query.findFirst();
        // With no matching message, no state is written and nothing is sent.
        if (info != null) {
            info.setMessageState("1");
            service.mXMPPManager.sendSingleMessageState(info);
        }
    }
}
