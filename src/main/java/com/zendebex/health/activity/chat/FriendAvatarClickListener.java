/*
 * Avatar-click callback for the friend chat's message adapter; it keeps a reference to
 * ChatWithFriendActivity but takes no action when an avatar is tapped.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class FriendAvatarClickListener implements RealmRecyclerViewAdapter.OnAvatarClickListener<SingleMessageInfo> {
  final ChatWithFriendActivity activity;

  FriendAvatarClickListener(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAvatarClick(SingleMessageInfo message) {
  }
}
