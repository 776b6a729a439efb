/*
 * Success callback that, after the single-message write commits, sends the message through
 * mXMPPManager and then calls checkSendMsgStatus with true, where the group handler passes false.
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.Realm;

class SingleMessageSentHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;
    final SingleMessageInfo info;

    SingleMessageSentHandler(XMPPService service, SingleMessageInfo info) {
        this.service = service;
        this.info = info;
    }

    @Override
    public void onSuccess() {
        service.mXMPPManager.sendSingleMessage(info);
        service.checkSendMsgStatus(true);
    }
}
