/*
 * Success callback that, once the group-message write commits, sends the message through
 * mXMPPManager and then calls checkSendMsgStatus with false, where the single-message handler
 * passes true.
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.Realm;

class GroupMessageSentHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;
    final GroupMessageInfo info;

    GroupMessageSentHandler(XMPPService service, GroupMessageInfo info) {
        this.service = service;
        this.info = info;
    }

    @Override
    public void onSuccess() {
        service.mXMPPManager.sendGroupMessage(info);
        service.checkSendMsgStatus(false);
    }
}
