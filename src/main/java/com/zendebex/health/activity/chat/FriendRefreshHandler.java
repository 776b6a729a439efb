/*
 * Pull-to-refresh handler for the friend chat: each pull logs a line and asks
 * ChatWithFriendActivity to load the next page of messages.
 */
package com.zendebex.health.activity.chat;

import android.util.Log;

import com.zendebex.xmpp.imui.messagelist.messages.ptr.PtrHandler;
import com.zendebex.xmpp.imui.messagelist.messages.ptr.PullToRefreshLayout;

class FriendRefreshHandler implements PtrHandler {
  final ChatWithFriendActivity activity;

  FriendRefreshHandler(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefreshBegin(PullToRefreshLayout layout) {
    Log.i("MessageListActivity", "Loading next page");
    activity.loadNextPage();
  }
}
