/*
 * Consumes Realm results of group messages, passing them to the chat adapter when there are any.
 * In both cases it ends the pull-to-refresh indicator, so the list does not stay in the refreshing
 * state.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.reactivex.functions.Consumer;

class GroupHistoryLoader implements Consumer<io.realm.RealmResults<GroupMessageInfo>> {

    final ChatWithGroupActivity activity;

    GroupHistoryLoader(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public void accept(io.realm.RealmResults<GroupMessageInfo> realmResults) throws Exception {
        // An empty result leaves the adapter's current data untouched.
        if (realmResults.isEmpty()) {
            this.activity.mChatView.getPtrLayout().refreshComplete();
        } else {
            this.activity.mChatAdapter.updateData(realmResults);
            this.activity.mChatView.getPtrLayout().refreshComplete();
        }
    }
}
