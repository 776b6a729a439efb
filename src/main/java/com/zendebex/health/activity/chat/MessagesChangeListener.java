/*
 * Realm change listener for the group chat's first message page: each non-empty update is pushed
 * into the chat adapter and followed by a delayed scroll to position 0.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

class MessagesChangeListener implements RealmChangeListener<RealmResults<GroupMessageInfo>> {
    final ChatWithGroupActivity activity;

    MessagesChangeListener(ChatWithGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(RealmResults<GroupMessageInfo> element) {
        // Empty results are ignored, so the adapter keeps its current rows and no scroll is
        // scheduled.
        if (!element.isEmpty()) {
            activity.mChatAdapter.updateData(element);
            activity.scrollToBottom();
        }
    }
}
