/*
 * Receives a batch of stored friend-chat messages from an RxJava stream, shows it in the chat
 * adapter and ends the pull-to-refresh animation.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.model.SingleMessageInfo;

import io.reactivex.functions.Consumer;

class FriendHistoryConsumer implements Consumer<io.realm.RealmResults<SingleMessageInfo>> {
  final ChatWithFriendActivity activity;

  FriendHistoryConsumer(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(io.realm.RealmResults<SingleMessageInfo> singleMessageInfos) throws Exception {
    // Both branches end the refresh, so the spinner stops even when the batch is empty; only a
    // non-empty batch replaces the adapter's data.
    if (singleMessageInfos.isEmpty()) {
      activity.mChatView.getPtrLayout().refreshComplete();
    } else {
      activity.mChatAdapter.updateData (singleMessageInfos);
      activity.mChatView.getPtrLayout().refreshComplete();
    }
  }
}
