/*
 * Posted task that scrolls the friend chat's message list to position 0, skipping the scroll once
 * the activity's context counts as destroyed.
 */
package com.zendebex.health.activity.chat;

import android.content.Context;

import com.zendebex.health.util.SessionUtils;

class FriendScrollToBottomRunnable implements Runnable {
  final ChatWithFriendActivity activity;

  FriendScrollToBottomRunnable(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    if (!SessionUtils.isContextDestroyed((Context) activity)) {
      activity.mChatView.getMessageListView().smoothScrollToPosition(0);
    }
  }
}
