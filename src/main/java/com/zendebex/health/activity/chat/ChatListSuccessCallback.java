/*
 * Runs when a Realm transaction reports success and hands the stored list to ChatListActivity's
 * adapter, so the list is shown after the write has finished.
 */
package com.zendebex.health.activity.chat;

import java.util.List;

import io.realm.Realm;

class ChatListSuccessCallback implements Realm.Transaction.OnSuccess {
    final ChatListActivity activity;
    final List list;

    ChatListSuccessCallback(ChatListActivity chatListActivity, List list) {
        this.activity = chatListActivity;
        this.list = list;
    }

    @Override
    public void onSuccess() {
        this.activity.mChatListAdapter.setItems(this.list);
    }
}
