/*
 * Realm transaction that stores a list of group messages one at a time, giving each an id one
 * above the current maximum and linking it to the GroupMessageSender found or created for its
 * messageFrom. The max lookup runs inside the same write, so later entries see the ids given to
 * earlier ones.
 */
package com.zendebex.health.xmpp.service;

import android.util.Log;

import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.GroupMessageSender;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

class GroupMessageBatchSaveTask implements Realm.Transaction {
    final XMPPService service;
    final List<GroupMessageInfo> messages;

    GroupMessageBatchSaveTask(XMPPService service, List<GroupMessageInfo> messages) {
        this.service = service;
        this.messages = messages;
    }

    @Override
    public void execute(Realm realm) {
        Log.i("XMPPService", "executeTransactionAsync: " + messages);
        for (int i = 0; i < messages.size(); i++) {
            GroupMessageInfo info = messages.get(i);
            // Null entries are skipped and use up no id.
            if(info != null) {
                // default id = 0
                long id = 0L;
                Number number = realm.where(GroupMessageInfo.class).max("id");
                if (number != null) {
                    // Example: a stored max of 41 and three messages give ids 42, 43 and 44; an
                    // empty table makes max return null, so the first id is 0.
                    id = number.longValue() + 1;
                }
                info.setId(id);
                realm.insert(info);
                RealmQuery<GroupMessageSender> query = realm.where(GroupMessageSender.class);
                query.equalTo("friendId", info.getMessageFrom());
                GroupMessageSender messageSender = query.findFirst();
                if (messageSender == null) {
                    // The second argument is the primary key value, so the friendId lookup above
                    // must come first to avoid a second sender for the same messageFrom.
                    messageSender = realm.createObject(GroupMessageSender.class, info.getMessageFrom());
                    messageSender.setUserNick(info.getNickName());
                    messageSender.setHeadUrl(info.getHeadImage());
                    messageSender.getSendMessages().add(info);
                } else {
                    messageSender.getSendMessages().add(info);
                }
            }
        }
    }
}
