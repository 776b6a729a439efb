/*
 * Realm write for one group message whose id is taken from the table maximum inside the same
 * transaction. The sender record is created the first time a messageFrom value appears and
 * otherwise refreshed, so it carries the nick and head URL of the latest message stored for it.
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.GroupMessageSender;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Gives a group message the next id, passes it to realm.insert, then appends it to its sender's message
 * list.
 */
class GroupMessageCommitTask implements Realm.Transaction {
    final XMPPService service;
    final GroupMessageInfo info;

    GroupMessageCommitTask(XMPPService service, GroupMessageInfo info) {
        this.service = service;
        this.info = info;
    }

    @Override
    public void execute(Realm realm) {
        // default id = 0
        long id = 0L;
        Number number = realm.where(GroupMessageInfo.class).max("id");
        if (number != null) {
            // Example: a current max of 9 gives id 10; with no rows max returns null and the id
            // stays 0.
            id = number.longValue() + 1;
        }
        info.setId(id);
        realm.insert(info);
        RealmQuery<GroupMessageSender> query = realm.where(GroupMessageSender.class);
        query.equalTo("friendId", info.getMessageFrom());
        // The lookup must come before createObject, whose second argument is a primary key value
        // that cannot be created twice.
        GroupMessageSender messageSender = query.findFirst();
        if (messageSender == null) {
            messageSender = realm.createObject(GroupMessageSender.class, info.getMessageFrom());
            messageSender.setUserNick(info.getNickName());
            messageSender.setHeadUrl(info.getHeadImage());
            messageSender.getSendMessages().add(info);
        } else {
            // An existing sender is overwritten with this message's nick and head URL before the
            // message is appended.
            messageSender.setUserNick(info.getNickName());
            messageSender.setHeadUrl(info.getHeadImage());
            messageSender.getSendMessages().add(info);
        }
    }
}
