package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.MessageSender;
import com.zendebex.xmpp.model.SingleMessageInfo;

import org.jxmpp.jid.EntityFullJid;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Stores a received single message: gives it the next id, passes it to realm.insert, then appends
 * it to its sender's message list. The sender is keyed by the local part of the sender's JID (the
 * friend's md5 id), as the sending side keys its own messages.
 */
class SingleMessageReceiveTask implements Realm.Transaction {
    final XMPPService service;
    final SingleMessageInfo info;
    final EntityFullJid from;

    SingleMessageReceiveTask(XMPPService service, SingleMessageInfo info, EntityFullJid from) {
        this.service = service;
        this.info = info;
        this.from = from;
    }

    @Override
    public void execute(Realm realm) {
        // default id = 0
        long id = 0L;
        Number number = realm.where(SingleMessageInfo.class).max("id");
        if (number != null) {
            id = number.longValue() + 1;
        }
        info.setId(id);
        realm.insert(info);
        String friendId = from.getLocalpart().toString();
        RealmQuery<MessageSender> query = realm.where(MessageSender.class);
        query.equalTo("friendId", friendId);
        MessageSender messageSender = query.findFirst();
        // A missing sender is created from the JID's local part. Either way its nick and head URL
        // take this message's values.
        if (messageSender == null) {
            messageSender = realm.createObject(MessageSender.class, friendId);
        }
        messageSender.setUserNick(info.getNickName());
        messageSender.setHeadUrl(info.getHeadImage());
        messageSender.getSendMessages().add(info);
    }
}
